package com.sellara.huanying.mi;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
