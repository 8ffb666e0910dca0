package com.google.protobuf;

/** Stand-in for a marker interface of an unserved library. */
public interface ProtoHandler {
}
