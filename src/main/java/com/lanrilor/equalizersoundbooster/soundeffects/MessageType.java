/*
 * Gives message kinds the fixed numbers 0 to 3, which getNumber reports through ProtoEnum for
 * Firebase proto encoding.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3),
  ;

  private final int number_;

  private MessageType(int value) {
    number_ = value;
  }

  @Override
  public int getNumber() {
    return number_;
  }
}
