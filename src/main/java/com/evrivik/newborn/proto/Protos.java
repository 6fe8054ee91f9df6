package com.evrivik.newborn.proto;

/**
 * Holds no members; each message and enum is its own Protos$ class.
 */
public final class Protos {

}
