package com.evrivik.light.activity;

/**
 * Package-private class with no fields or methods.
 */
class Placeholder {
}
