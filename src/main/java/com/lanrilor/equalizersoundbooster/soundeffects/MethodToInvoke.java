package com.lanrilor.equalizersoundbooster.soundeffects;

/** Types of methods to invoke. */
public enum MethodToInvoke {

  /** Obtain a memoized initialization value. */
  GET_MEMOIZED_IS_INITIALIZED,

  /** Store a memoized initialization value. */
  SET_MEMOIZED_IS_INITIALIZED,

  /** Build a message info. */
  BUILD_MESSAGE_INFO,

  /** Create a new mutable instance. */
  NEW_MUTABLE_INSTANCE,

  /** Create a new builder for the message type
   * used for constructing messages. */
  NEW_BUILDER,

  /** Get the default instance. */
  GET_DEFAULT_INSTANCE,

  /** Get the parser. */
  GET_PARSER,
}
