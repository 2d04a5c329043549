/*
 * Returns the element unchanged so it can be used inline, or throws NullPointerException with the
 * message when it is null.
 */
package com.evtanor.car.utils;

public class NullUtils {


  public static <T> T checkNotNull(T element, String message) {
    if (element == null) {
      throw new NullPointerException(message);
    }
    return element;
  }
}
