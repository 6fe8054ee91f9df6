package com.google.gson.b;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

/**
 * JSON 输入输出工具类, 用来操作 JSON 输入输出流
 */
public final class ai {

    /**
     * Reads the next JSON value from {@code reader} and convert it to a {@link com.google.gson.x}. Returns {@link com.google.gson.z#a} if {@code reader} is produces no values.
     *
     * @throws com.google.gson.af if the JSON document is incomplete or
     *                           malformed
     */
    public static com.google.gson.x a(com.google.gson.stream.a_2 reader) throws com.google.gson.ab {
        // empty turns false only after reader.f() returns, so EOF thrown by f gives z.a, while EOF
        // thrown later means a truncated value.
        boolean empty = true;
        try {
            reader.f();
            empty = false;
            return com.google.gson.b.a.z.X.b(reader);
        } catch (EOFException e) {
            if (!empty) {
                throw new com.google.gson.af(e);
            }
            return com.google.gson.z.a;
        } catch (com.google.gson.stream.d e) {
            throw new com.google.gson.af(e);
        } catch (IOException e) {
            // Other I/O failures become y, not af.
            throw new com.google.gson.y(e);
        } catch (NumberFormatException e) {
            // Bad numbers count as malformed JSON.
            throw new com.google.gson.af(e);
        }
    }

    /**
     * Writes {@code element} to {@code writer} a JSON value.
     *
     * @throws IOException if {@code writer} has an I/O error
     */
    public static void a(com.google.gson.x element, com.google.gson.stream.c_2 writer) throws IOException {
        com.google.gson.b.a.z.X.a(writer, element);
    }

    /**
     * Returns a writer that writes to {@code appendable} when write methods are called.
     */
    public static Writer a(final Appendable appendable) {
        // A Writer is returned as is and used directly; any other Appendable is wrapped in a new
        // aj.
        if (appendable instanceof Writer) {
            return (Writer) appendable;
        }
        return new aj(appendable);
    }

}
