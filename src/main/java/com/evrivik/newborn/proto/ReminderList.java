/*
 * Wraps a repeated list of Reminder messages and one boolean flag as a protobuf-lite message.
 * ReminderListBuilder changes it through the package-private mutators after copyOnWrite, and
 * addReminders copies the list before adding when it is not modifiable. Serialization writes the
 * flag when its bit is set, then each reminder in list order as a nested message. Initialization
 * needs the flag to be present and every contained Reminder to have all of its own fields.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class ReminderList extends
    GeneratedMessageLite<ReminderList, ReminderListBuilder> implements
    ReminderListOrBuilder {
  private ReminderList() {
    // Starts with the library's shared empty list; an add first swaps in a modifiable copy.
    reminders_ = emptyProtobufList();
  }
  private int bitField0_;
  /**
   * Three-state cache for IS_INITIALIZED: -1 unchecked, 0 incomplete, 1 complete.
   */
  private byte memoizedIsInitialized = -1;
  private boolean complete_;
  /**
   * @return Whether the complete field is set.
   */
  public boolean hasComplete() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * @return The complete.
   */
  public boolean isSuccess() {
    // Returns complete_, which is false both when set to false and when never set; hasComplete
    // tells those apart.
    return complete_;
  }

  private com.google.protobuf.Internal.ProtobufList<Reminder> reminders_;
  /**
   * Returns the field itself, not a copy, so after makeImmutable it cannot be changed through this
   * view.
   */
  public List<Reminder> getRemindersList() {
    return reminders_;
  }
  public int getRemindersCount() {
    return reminders_.size();
  }
  public Reminder getReminders(int index) {
    // An index outside 0 to getRemindersCount() - 1 throws from the list's get.
    return reminders_.get(index);
  }

  /**
   * Package-private; stores complete_ and sets presence bit 0x1.
   */
  void setSuccess(boolean value) {
      bitField0_ |= 0x00000001;
      complete_ = value;
  }

  void addReminders(Reminder value) {
      if (value == null) {
          throw new NullPointerException();
      }
      // A list that is not modifiable is copied first, so a list shared with another instance
      // stays untouched.
      if (!reminders_.isModifiable()) {
          reminders_ = mutableCopy(reminders_);
      }
      reminders_.add(value);
  }

  public static ReminderListBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBool(1, complete_);
    }
    // One tag-2 entry per reminder in list order; an empty list writes nothing for field 2.
    for (int i = 0; i < reminders_.size(); i++) {
      output.writeMessage(2, reminders_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(1, complete_);
    }
    // Each element adds its tag byte, a length prefix and the nested Reminder's own
    // getSerializedSize, which that Reminder caches.
    for (int i = 0; i < reminders_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, reminders_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  // Handles the operations the message runtime requests on this type.
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ReminderList();
      }
      case NEW_BUILDER: {
        return new ReminderListBuilder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser only once, even with
        // concurrent first callers.
        com.google.protobuf.Parser<ReminderList> parser = PARSER;
        if (parser == null) {
          synchronized (ReminderList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case MAKE_IMMUTABLE: {
        // The list is the only field handled here, through reminders_.makeImmutable(). The scalar
        // fields need no step.
        reminders_.makeImmutable();
        return null;
      }
      case IS_INITIALIZED: {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
        // A missing flag fails first; with the flag set an empty list passes, while any element
        // missing one of its five fields fails, e.g. a list of two whose second has no url.
        if (!hasComplete()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        for (int i = 0; i < getRemindersCount(); i++) {
          if (!getReminders(i).isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
        }
        if (shouldMemoize) {
          memoizedIsInitialized = 1;
        }
        return DEFAULT_INSTANCE;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 as varint and tag 18 is field 2 length-delimited; each tag-18
              // entry appends one reminder, duplicates included.
              case 8: {
                bitField0_ |= 0x00000001;
                complete_ = input.readBool();
                break;
              }
              case 18: {
                // When reminders_.isModifiable() is false, the list is replaced with
                // GeneratedMessageLite.mutableCopy(reminders_) before the add.
                if (!reminders_.isModifiable()) {
                  reminders_ = GeneratedMessageLite.mutableCopy(reminders_);
                }
                // The nested bytes are parsed with Reminder's parser, using the same extension
                // registry.
                reminders_.add(
                    input.readMessage(Reminder.parser(), extensionRegistry));
                break;
              }
              default: {
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled list travels with the exception, wrapped because dynamicMethod
          // declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(
              this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ReminderList other = (ReminderList) arg1;
        complete_ = visitor.visitBoolean(
            hasComplete(), complete_,
            other.hasComplete(), other.complete_);
        // The visitor combines both lists, and its result becomes this list.
        reminders_= visitor.visitList(
            reminders_, other.reminders_);
        // Only a merge ORs in the other message's presence bits.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Shared default; makeImmutable reaches the MAKE_IMMUTABLE branch and freezes its empty
   * reminders_.
   */
  static final ReminderList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ReminderList();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<ReminderList> PARSER;

  public static com.google.protobuf.Parser<ReminderList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
