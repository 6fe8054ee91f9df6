/*
 * Declares an empty package-private class with no members at all.
 */
package com.evrivik.light.adapter;

class EmptyCardStub {
}
