/*
 * Non-instantiable holder for the int id of the app_name string resource.
 */
package com.calrevel.channel.unity;

public final class R$string {
  public static final int app_name = 0x7f100032;

  private R$string() {}
}
