/*
 * Fills, once at class load, a table indexed by MethodToInvoke ordinal. The dynamicMethod switches
 * in IntListMessage, IntPair, IntPairList and IntPairValue read this table to pick a branch.
 */
package com.evrivik.newborn.proto;

import com.google.protobuf.GeneratedMessageLite;

// Maps each MethodToInvoke constant to the case number used by the message classes.
class MethodToInvokeSwitchMap {
    /**
     * Entries left at 0 match no case, so the messages throw UnsupportedOperationException for
     * that operation.
     */
    static final int[] methodToInvokeOrdinals;

    static {
        methodToInvokeOrdinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];

        // NoSuchFieldError is ignored so that a runtime lacking one constant leaves only that
        // entry at 0, instead of failing class loading.
        try {
            MethodToInvokeSwitchMap.methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            MethodToInvokeSwitchMap.methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            MethodToInvokeSwitchMap.methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE.ordinal()] = 3;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            MethodToInvokeSwitchMap.methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 4;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            MethodToInvokeSwitchMap.methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.VISIT.ordinal()] = 5;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            MethodToInvokeSwitchMap.methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM.ordinal()] = 6;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            MethodToInvokeSwitchMap.methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            MethodToInvokeSwitchMap.methodToInvokeOrdinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 8;
        }
        catch(NoSuchFieldError ignored) {
        }
    }
}
