package com.talrolin.rgs.gle.data;

/**
 * Enum Reaper Properties Name used in legacy wagerworksgate code. Note this
 * wrapped all used and un-used properties in wagerworksgate.
 */
public enum ConfigEnum {
  /*
   * grid commands. Now we support: return only current gid or return all
   * current gid plus special support - reveal game with previous grid id -
   * empty string
   */
  GC("GC"),

  /* Game Reveal Service Model */
  SMOD("SMOD"),

  /*
   * XML Message/Server utility fields.
   */
  XMLM("XMLM"),

  /*
   * Game host address. [scheme]://[host]:[port]/[path]
   */
  GHST("GHST"),

  /*
   * split game output into pieces(flush at one time)
   */
  FLTR("FLTR"),

  /*
   * DOM Portal Type Enum
   */
  PTLE("PTLE"),

  /*
   * Ignore NS_ error
   */
  IXML("IXML"),
  /* Use helper layer(Old GLE)? */
  PHLP("PHLP"),

  /* preload game/model id. */
  PPRE("PPRE");

  /**
   * Holds the code given to the constructor; it is returned by toString and is the same text as
   * each constant's name.
   */
  private String mConfigCode;

  private ConfigEnum(String config) {
    this.mConfigCode = config;
  }

  /**
   * Returns the stored code, not name(). Changing a code alters what toString yields while name()
   * stays the same.
   */
  @Override
  public String toString() {
    return mConfigCode;
  }

}
