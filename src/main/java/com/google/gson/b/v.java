/*
 * Serves a type that u flagged for exclusion in at least one direction: in a skipped direction it
 * bypasses the value, and otherwise it delegates to another adapter.
 */
package com.google.gson.b;

import java.io.IOException;

class v extends com.google.gson.ak {

    v(u excluder, boolean skipDeserialize, boolean skipSerialize, final com.google.gson.j gson, final com.google.gson.c.a_2 type) {
        this.e = excluder;
        this.a = skipDeserialize;
        this.b = skipSerialize;
        this.c = gson;
        this.d = type;
    }

    final u e;

    // Skip values when reading
    final boolean a;

    // Skip values when writing
    final boolean b;

    final com.google.gson.j c;

    final com.google.gson.c.a_2 d;

    // Delegate adapter, looked up on first use
    private com.google.gson.ak f;

    @Override
    @SuppressWarnings("unchecked")
    public Object b(final com.google.gson.stream.a_2 in) throws IOException {
        // When reads are skipped, in.n() is called and null is returned without consulting a
        // delegate.
        if (a) {
            in.n();
            return null;
        }
        return b().b(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(final com.google.gson.stream.c_2 out, final Object value) throws IOException {
        // When writes are skipped, out.f() is called in place of writing the value.
        if (b) {
            out.f();
            return;
        }
        b().a(out, value);
    }

    /**
     * Asks c for the delegate with e and d only on the first non-skipped call, then reuses the
     * cached f.
     */
    private com.google.gson.ak b() {
        com.google.gson.ak delegate = f;
        return delegate != null ? delegate : (f = c.a(e, d));
    }
}
