/*
 * Reads game configuration, such as skins, channels, games, pay models, currencies, denominations,
 * bet multipliers, jackpots, config texts and integration settings, from the framework's
 * hierarchical cache. Each lookup asks the Broker for ICacheService, builds an Fqn from its
 * arguments, and then reads one item, the values of a folder or the keys of a folder. The scanning
 * methods call those lookups and filter the result in memory. The only shared state is static: the
 * static block prepares the join point parts and the one instance, which getInstance and getCache
 * pass through JamonAspect's monitor. Some methods also change the objects they return, setting
 * dates, lottery fields or loaded config text.
 */
package com.mitatia.rgs.util;

import com.mitatia.framework.cache.CacheException;
import com.mitatia.framework.cache.CacheInitException;
import com.mitatia.framework.cache.Fqn;
import com.mitatia.framework.cache.FqnNotExistException;
import com.mitatia.framework.cache.ICacheService;
import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.framework.cache.KeyInRelationship;
import com.mitatia.framework.cache.MalformedFqnException;
import com.mitatia.framework.collections.KeyValuePair;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceException;
import com.mitatia.framework.services.ServiceInitException;
import com.mitatia.framework.services.ServiceNotFoundException;
import com.mitatia.rgs.util.aspect.JamonAspect;
import com.mitatia.rgs.util.data.IData;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;
import com.mitatia.rgs.util.game.data.src.fs.ConfigTextFactory;
import com.mitatia.rgs.util.value.BetMultiplierSpotValue;
import com.mitatia.rgs.util.value.BetMultiplierValue;
import com.mitatia.rgs.util.value.ChannelPresentationTypeValue;
import com.mitatia.rgs.util.value.ChannelValue;
import com.mitatia.rgs.util.value.ClientTypeValue;
import com.mitatia.rgs.util.value.ConfigTextValue;
import com.mitatia.rgs.util.value.ConfigTypeValue;
import com.mitatia.rgs.util.value.ConsoleValue;
import com.mitatia.rgs.util.value.CountryValue;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.FundTypeValue;
import com.mitatia.rgs.util.value.GamePresentationValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.IPAnonymizerStatusValue;
import com.mitatia.rgs.util.value.IntegrationConfigurationValue;
import com.mitatia.rgs.util.value.JackpotBandValue;
import com.mitatia.rgs.util.value.JackpotGroupValue;
import com.mitatia.rgs.util.value.LanguageValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.NSValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.PayoutConfigValue;
import com.mitatia.rgs.util.value.PresentationTypeValue;
import com.mitatia.rgs.util.value.ProxyValue;
import com.mitatia.rgs.util.value.RegulatorValue;
import com.mitatia.rgs.util.value.SkinChannelValue;
import com.mitatia.rgs.util.value.SkinCurrencyValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.SoftwareIdValue;
import com.mitatia.rgs.util.value.StateValue;
import com.mitatia.rgs.util.value.SystemSettingValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;
import com.mitatia.rgs.util.value.TotalBetValue;
import com.mitatia.rgs.util.value.VenCountryValue;
import com.mitatia.rgs.util.value.VenStateValue;
import com.mitatia.rgs.util.value.VendorValue;
import com.mitatia.rgs.util.value.WsChannelValue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Singleton facade over the framework cache. Each lookup builds its path from the root by
 * alternating a type folder (createCollectionFqn) with an item key (createItemFqn). The order of
 * levels in every method must therefore match the order in which the data was stored. Cache and
 * service failures are rethrown as GameException. Some lookups instead turn a missing path
 * (FqnNotExistException) into null, as each method notes.
 */
public class CacheUtil implements IData {
  /**
   * Assigned once in the static block. getInstance hands back this instance.
   */
  public static final CacheUtil gInstance;
  /**
   * Static part that describes the execution of getCache. initJoinPoints fills it once during
   * class initialization. getCache then turns it into a fresh JoinPoint on every call, with no
   * this or target because the method is static.
   */
  private static JoinPoint.StaticPart getCacheJoinPoint;
  /**
   * Static part for getInstance. It is filled and used the same way as getCacheJoinPoint, and its
   * JoinPoint is rebuilt on every getInstance call.
   */
  private static JoinPoint.StaticPart getInstanceJoinPoint;

  static {
    // Runs before gInstance is created, so both join point static parts are non-null before any
    // caller can reach getInstance or getCache.
    initJoinPoints();
    // The constructor is empty, so creating the instance here has no side effects. The field is
    // static final and is set during class initialization, so any thread that reaches getInstance
    // sees this one instance without extra synchronization.
    gInstance = new CacheUtil();
  }

  /**
   * Private, so gInstance stays the only instance.
   */
  private CacheUtil() {}

  /**
   * Does nothing. No data is preloaded; every lookup reads the cache on demand.
   */
  public void init() throws GameException {}

  /**
   * Reads the skin from the top-level skin folder. A missing node raises GameException, not null.
   */
  public SkinValue getSkin(String aSkinCd) throws GameException {
    // Starts as null but is returned only after the cache read assigns it. Every failure path
    // leaves through a throw instead.
    SkinValue retSkin = null;

    try {
      ICacheService cache;
      // The cache service is fetched from the Broker on every call and is never stored in a field,
      // so no instance state links one lookup to the next.
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // A root-level folder: no parent Fqn is passed, so this is the top Skin folder, not a skin
      // nested under a namespace as in the two-argument overload.
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);
      // With aSkinCd "abc" the item addresses Skin/abc. The code is used exactly as given, so its
      // spelling and case must equal the stored key.
      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);
      // The cast expects a SkinValue at this node. A value of another type would raise
      // ClassCastException, a JDK runtime exception that none of the framework exception types
      // caught below can match.
      retSkin = (SkinValue) cache.getValueObject(fqnSkinItem);

      return retSkin;
    } catch (FqnNotExistException ne) {
      // There might be no entry in the cache.
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      // Each framework exception is handed to the GameException constructor, so callers deal with
      // a single checked type whatever went wrong in path building, cache access or service
      // lookup.
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      // ServiceException is caught here for failures of the Broker lookup. Some later methods list
      // ServiceNotFoundException and ServiceInitException separately instead.
      throw new GameException(ce);
    }
  }

  /**
   * Same skin lookup, but under a namespace item: NS/<aNsCd>/Skin/<aSkinCd>. A skin stored only at
   * the top level is not found here.
   */
  public SkinValue getSkin(String aNsCd, String aSkinCd) throws GameException {
    // Same null start as the one-argument overload: the read assigns it, or a throw leaves the
    // method first.
    SkinValue retSkin = null;

    try {
      // The namespace folder is the root of this path, so the skin folder built below hangs under
      // one NS item instead of sitting at the top of the tree.
      Fqn<Collection<Key<NSValue>>> fqnNSFolder = Fqn.createCollectionFqn(NSValue.class);

      // With aNsCd "n1" this item is NS/n1.
      Fqn<Key<NSValue>> fqnNSItem = Fqn.createItemFqn(fqnNSFolder, aNsCd);

      // Passing the NS item as the parent nests the Skin folder one level down, giving NS/n1/Skin.
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder =
          Fqn.createCollectionFqn(fqnNSItem, SkinValue.class);

      // With aSkinCd "abc" the full item is NS/n1/Skin/abc.
      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      ICacheService cache;
      // Here the whole path is built before the Broker lookup, while the one-argument getSkin
      // fetches the service first.
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // The cast expects a SkinValue at the end of the namespaced path, just as the top-level
      // lookup does.
      retSkin = (SkinValue) cache.getValueObject(fqnSkinItem);

      return retSkin;
    } catch (FqnNotExistException ne) {
      // There might be no entry in the cache.
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Returns every game under Skin/<aSkinCd>/Game; a missing path throws.
   */
  public Collection<GameValue> getAvailableGames(
      String aSkinCd, Timestamp aTimeStamp1, Timestamp aTimeStamp2) throws GameException {
    // Holds the folder's values once the read succeeds.
    Collection<GameValue> retGameSet = null;

    try {
      // Root Skin folder, the parent of the per-skin Game folder read below.
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      // Skin/<aSkinCd>/Game lists the games bound to this skin. It is a different node from the
      // root Game folder that getGame(int) reads by id.
      Fqn<Collection<Key<GameValue>>> fqnGameFolder =
          Fqn.createCollectionFqn(fqnSkinItem, GameValue.class);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // getValueObjects returns the value of every item in the folder rather than a single item,
      // and the collection goes to the caller as the cache returned it.
      retGameSet = cache.getValueObjects(fqnGameFolder);

      return retGameSet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Top-level game by id. The int becomes its decimal text, so 42 addresses Game/42.
   * Integer.toString and String.valueOf give the same text, so keys built either way match.
   */
  @Override
  public GameValue getGame(int aGameId) throws GameException {
    GameValue retGame = null;

    try {
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // Root Game folder, keyed by numeric game id alone, with no skin above it.
      Fqn<Collection<Key<GameValue>>> fqnGameFolder = Fqn.createCollectionFqn(GameValue.class);

      // No range check is made, so any int builds a path. A negative id such as -5 gives the key
      // "-5", which matches only a node stored under that text.
      Fqn<Key<GameValue>> fqnGameItem =
          Fqn.createItemFqn(fqnGameFolder, Integer.toString(aGameId));

      // A missing id surfaces as FqnNotExistException and is rethrown wrapped, whereas the
      // three-argument getGame returns null in that case.
      retGame = (GameValue) cache.getValueObject(fqnGameItem);

      return retGame;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Game under Skin/<skin>/PayModel/<id>. The folder must hold exactly one game; none or several
   * raise GameException naming the path.
   */
  public GameValue getGame(String aSkinCd, int aPayModelId) throws GameException {
    GameValue retGame = null;

    try {
      // Root Skin folder, the parent of the skin's own PayModel folder.
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      // PayModel sits directly under the skin here, with no Channel level. getGamebyPaymodelId
      // reads the channel-specific path instead.
      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, PayModelValue.class);

      // With skin "abc" and pay model 7 the item is Skin/abc/PayModel/7, since String.valueOf(7)
      // gives "7".
      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      // The Game folder under the pay model item, which the code expects to hold a single game.
      Fqn<Collection<Key<GameValue>>> fqnGameFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, GameValue.class);

      // We expect to get only 1.
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // The folder's values are fetched whole so their count can be checked before one is picked.
      Collection<GameValue> collGames = cache.getValueObjects(fqnGameFolder);

      // A zero-size result also lands here, so an empty folder is reported the same way as
      // duplicates.
      if (collGames.size() != 1) {
        // The message names the skin and pay model so the failing path can be found in logs.
        throw new GameException(
            new StringBuilder("ONLY 1 GameValue is expected for FQN: [Skin/")
                .append(aSkinCd)
                .append("/PaymodelId/")
                .append(aPayModelId)
                .append("]")
                .toString());
      }

      // The size test above leaves exactly one element, so next() returns that game.
      retGame = collGames.iterator().next();

      return retGame;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * A missing skin, country or game node returns null instead of throwing, so callers must check
   * for null.
   */
  public GameValue getGame(String aSkinCd, String aCountryCd, int aGameId) throws GameException {
    GameValue retGame = null;

    try {
      // Skin is the root of this path. Any missing level, from the skin down to the game, ends the
      // read with FqnNotExistException and a null result.
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<CountryValue>>> fqnCountryFolder =
          Fqn.createCollectionFqn(fqnSkinItem, CountryValue.class);

      // Country sits under the skin, giving Skin/abc/Country/US for skin "abc" and country "US".
      Fqn<Key<CountryValue>> fqnCountryItem = Fqn.createItemFqn(fqnCountryFolder, aCountryCd);

      // This Game folder is the country-specific one, separate from Skin/<skin>/Game and from the
      // root Game folder.
      Fqn<Collection<Key<GameValue>>> fqnGameFolder =
          Fqn.createCollectionFqn(fqnCountryItem, GameValue.class);

      // Game 42 completes the path as Skin/abc/Country/US/Game/42.
      Fqn<Key<GameValue>> fqnGameItem =
          Fqn.createItemFqn(fqnGameFolder, Integer.toString(aGameId));

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // Only this one item is read; the game's siblings in the same folder are not loaded.
      retGame = (GameValue) cache.getValueObject(fqnGameItem);

      return retGame;
    } catch (FqnNotExistException ne) {
      // Only FqnNotExistException maps to null. A malformed path, a cache failure or a Broker
      // failure still throws GameException.
      return null;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Adds a State level between country and game. A missing node returns null.
   */
  public GameValue getGamebyGameId(String aSkinCd, String aCountryCd, String aState, int aGameId)
      throws GameException {
    GameValue retGame = null;

    try {
      // Same root as getGame with a country, extended by one State level.
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<CountryValue>>> fqnCountryFolder =
          Fqn.createCollectionFqn(fqnSkinItem, CountryValue.class);

      Fqn<Key<CountryValue>> fqnCountryItem = Fqn.createItemFqn(fqnCountryFolder, aCountryCd);

      // State folder under the country item, giving Skin/abc/Country/US/State.
      Fqn<Collection<Key<StateValue>>> fqnStateFolder =
          Fqn.createCollectionFqn(fqnCountryItem, StateValue.class);

      // The state code, for example "NV", is used as the item key exactly as given.
      Fqn<Key<StateValue>> fqnStateItem = Fqn.createItemFqn(fqnStateFolder, aState);

      // Games are listed under the state item here, not under the country.
      Fqn<Collection<Key<GameValue>>> fqnGameFolder =
          Fqn.createCollectionFqn(fqnStateItem, GameValue.class);

      // With game 42 the full item is Skin/abc/Country/US/State/NV/Game/42.
      Fqn<Key<GameValue>> fqnGameItem =
          Fqn.createItemFqn(fqnGameFolder, Integer.toString(aGameId));

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // A game stored only under the country, without a State level, is a different node and is
      // not found by this path.
      retGame = (GameValue) cache.getValueObject(fqnGameItem);

      return retGame;
    } catch (FqnNotExistException ne) {
      // Absence gives null; the remaining failure types still throw.
      return null;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * The path here is Skin/Channel/PayModel/PresentationType/Game, whereas getPayModel places Game
   * above PresentationType. Exactly one game is required. A missing node throws GameException.
   */
  public GameValue getGamebyPaymodelId(
      String aSkinCd, String aChannel, String aPresentationType, int aPaymodelId)
      throws GameException {
    GameValue retGame = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      // Channel sits directly under the skin. aChannel is plain text here, while getPayModel
      // derives the channel key from an enum's toString().
      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      // PayModel under the channel item, so the same pay model id can carry different children per
      // channel.
      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      // Pay model 7 becomes the key "7" through String.valueOf.
      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPaymodelId));

      // Presentation type lies below the pay model on this path.
      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);

      // With skin "abc", channel "X", pay model 7 and type "P", the item is
      // Skin/abc/Channel/X/PayModel/7/PresentationType/P.
      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresentationType);

      // Games are listed under that presentation type item.
      Fqn<Collection<Key<GameValue>>> fqnGameFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, GameValue.class);

      // We expect to get only 1.
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // All values in the folder are read so their count can be checked.
      Collection<GameValue> collGames = cache.getValueObjects(fqnGameFolder);

      // Zero games and several games both raise GameException. The message lists skin, channel,
      // presentation type and pay model.
      if (collGames.size() != 1) {
        throw new GameException(
            new StringBuilder("ONLY 1 GameValue is expected for FQN: [Skin/")
                .append(aSkinCd)
                .append("/channel/")
                .append(aChannel)
                .append("/presentationType/")
                .append(aPresentationType)
                .append("/PaymodelId/")
                .append(aPaymodelId)
                .append("]")
                .toString());
      }
      // After the size check, next() returns the only game in the folder.
      retGame = collGames.iterator().next();

      // The first key is taken as the one paired with the single game fetched above. Its
      // relationship attributes carry data for this placement that the GameValue itself does not
      // hold.
      Collection keys = cache.getKeys(fqnGameFolder);
      // The raw Collection yields an Object, which is cast to KeyInRelationship on the next line.
      // A key of another type raises ClassCastException, which none of the catch clauses handle.
      Object key = keys.iterator().next();
      // The relationship attributes map attribute names to stored values. This method reads four
      // of them: gameEffectiveDate, gameStatus, gameThemes and defaultSpot.
      Map<String, Object> relationshipAttributes =
          ((KeyInRelationship) key).getRelationshipAttributes();
      // The attributes are cast to Date, String and Integer. A differently typed stored value
      // raises ClassCastException, which none of the catch clauses handle.
      Date effectiveDate = (Date) relationshipAttributes.get("gameEffectiveDate");
      // The effective date is written onto the GameValue object that the cache returned.
      retGame.setEffectiveDate(effectiveDate);

      // Status, themes and default spot are copied only for lottery games. Other games keep
      // whatever those fields already held.
      if (GameTypeUtil.isLotteryGame(retGame)) {
        // An absent gameStatus entry yields null from the map, and that null is passed on to the
        // setter unchanged.
        String status = (String) relationshipAttributes.get("gameStatus");
        retGame.setLotteryGameStatus(status);

        // Themes are copied as one String; no splitting or parsing happens here.
        String themes = (String) relationshipAttributes.get("gameThemes");
        retGame.setThemes(themes);

        Integer defaultspot = (Integer) relationshipAttributes.get("defaultSpot");
        retGame.setDefaultSpot(defaultspot);
      }

      return retGame;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * A missing skin or country node returns null.
   */
  public CountryValue getCountry(String aSkinCd, String aCountryCd) throws GameException {
    CountryValue retCountry = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<CountryValue>>> fqnCountryFolder =
          Fqn.createCollectionFqn(fqnSkinItem, CountryValue.class);

      // Country item Skin/abc/Country/US for skin "abc" and country "US". It is the same prefix
      // that getGame and getCurrency with a country build.
      Fqn<Key<CountryValue>> fqnCountryItem = Fqn.createItemFqn(fqnCountryFolder, aCountryCd);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // Reads only the country node. Its child folders, such as Game, State or Currency, are not
      // touched.
      retCountry = (CountryValue) cache.getValueObject(fqnCountryItem);

      return retCountry;
    } catch (FqnNotExistException ne) {
      // Absence gives null; the other failures still throw.
      return null;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Currencies under Game/<id>. A missing node throws GameException.
   */
  @Override
  public Collection<CurrencyValue> getCurrency(int aGameId) throws GameException {
    Collection<CurrencyValue> retCurrencySet = null;

    try {
      // Root Game folder, the same one getGame(int) reads.
      Fqn<Collection<Key<GameValue>>> fqnGameFolder = Fqn.createCollectionFqn(GameValue.class);

      // Game 42 gives Game/42. The Currency folder opened below lists that game's currencies.
      Fqn<Key<GameValue>> fqnGameItem =
          Fqn.createItemFqn(fqnGameFolder, String.valueOf(aGameId));

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnGameItem, CurrencyValue.class);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // A missing game or Currency folder throws, unlike the skin-and-country currency lookups,
      // which return null.
      retCurrencySet = cache.getValueObjects(fqnCurrencyFolder);
      return retCurrencySet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Top-level currency by code. A missing node throws GameException.
   */
  @Override
  public CurrencyValue getCurrency(String aCurrencyCd) throws GameException {
    CurrencyValue retCurrencyValue = null;

    try {
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // Root Currency folder, keyed by currency code.
      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(CurrencyValue.class);

      // The code is used exactly as given, so "usd" and "USD" are different keys here, whereas
      // getSkinCurrency compares codes ignoring case.
      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      // Reads one item; a missing code is rethrown wrapped.
      retCurrencyValue = (CurrencyValue) cache.getValueObject(fqnCurrencyItem);
      return retCurrencyValue;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
  }

  /**
   * The path is Skin/Country/Currency. A missing node returns null.
   */
  public CurrencyValue getCurrency(String aSkinCd, String aCountryCd, String aCurrencyCd)
      throws GameException {
    CurrencyValue retCurrency = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<CountryValue>>> fqnCountryFolder =
          Fqn.createCollectionFqn(fqnSkinItem, CountryValue.class);

      Fqn<Key<CountryValue>> fqnCountryItem = Fqn.createItemFqn(fqnCountryFolder, aCountryCd);

      // Currency folder under the country item, giving Skin/abc/Country/US/Currency.
      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnCountryItem, CurrencyValue.class);

      // Code "USD" gives Skin/abc/Country/US/Currency/USD.
      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      retCurrency = (CurrencyValue) cache.getValueObject(fqnCurrencyItem);
      return retCurrency;
    } catch (FqnNotExistException ne) {
      // Absence gives null; a malformed path or a cache or Broker failure still throws.
      return null;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Adds a State level below the country. A missing node returns null.
   */
  public CurrencyValue getCurrency(String aSkinCd, String aCountryCd, String aState, String aCurrencyCd) throws GameException {
    CurrencyValue retCurrency = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<CountryValue>>> fqnCountryFolder = Fqn.createCollectionFqn(fqnSkinItem, CountryValue.class);

      Fqn<Key<CountryValue>> fqnCountryItem = Fqn.createItemFqn(fqnCountryFolder, aCountryCd);

      // The State level sits between country and currency, giving
      // Skin/abc/Country/US/State/NV/Currency.
      Fqn<Collection<Key<StateValue>>> fqnStateFolder = Fqn.createCollectionFqn(fqnCountryItem, StateValue.class);
      
      Fqn<Key<StateValue>> fqnStateItem = Fqn.createItemFqn(fqnStateFolder, aState);
      
      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder = Fqn.createCollectionFqn(fqnStateItem, CurrencyValue.class);

      // The currency item closes the path. A currency stored only under the country, without a
      // state, is a different node and is not found here.
      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      ICacheService cache;
      cache = com.mitatia.framework.services.Broker.getInstance().getService(ICacheService.class);

      retCurrency = (CurrencyValue) cache.getValueObject(
          fqnCurrencyItem);
      return retCurrency;
    } catch (FqnNotExistException ne) {
      // Absence anywhere on the path gives null.
      return null;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Currencies under Skin/Channel/PayModel/PresentationType. A missing path throws GameException.
   */
  public Collection<CurrencyValue> getCurrency(String aSkinCd, String aChannel, String aPresType, int aPaymodelId)
      throws GameException {
    Collection<CurrencyValue> retCurrencySet = null;
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPaymodelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);
      
      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresType);

      // Currency folder under the presentation type item. The denom, bet multiplier and total bet
      // lookups extend this same prefix.
      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // Returns every currency in that folder; a missing node anywhere on the path throws.
      retCurrencySet = cache.getValueObjects(fqnCurrencyFolder);

      return retCurrencySet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Currencies under Skin/PayModel, with no channel or presentation type level.
   */
  public Collection<CurrencyValue> getCurrency(String aSkinCd, int aPaymodelId)
      throws GameException {
    Collection<CurrencyValue> retCurrencySet = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnskinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnskinFolder, aSkinCd);

      // PayModel directly under the skin, matching getGame(String, int) and getDenoms(String, int,
      // String).
      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPaymodelId));

      // With skin "abc" and pay model 7 the folder is Skin/abc/PayModel/7/Currency.
      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, CurrencyValue.class);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      retCurrencySet = cache.getValueObjects(fqnCurrencyFolder);
      return retCurrencySet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * A missing skin, country or state node returns null.
   */
  public StateValue getState(String aSkinCd, String aCountryCd, String aStateCd)
      throws GameException {
    StateValue retState = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<CountryValue>>> fqnCountryFolder =
          Fqn.createCollectionFqn(fqnSkinItem, CountryValue.class);

      Fqn<Key<CountryValue>> fqnCountryItem = Fqn.createItemFqn(fqnCountryFolder, aCountryCd);

      // State folder under the country item.
      Fqn<Collection<Key<StateValue>>> fqnStateFolder =
          Fqn.createCollectionFqn(fqnCountryItem, StateValue.class);

      // State "NV" gives Skin/abc/Country/US/State/NV.
      Fqn<Key<StateValue>> fqnStateItem = Fqn.createItemFqn(fqnStateFolder, aStateCd);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // Reads the state node alone; the games and currencies beneath it need separate reads.
      retState = (StateValue) cache.getValueObject(fqnStateItem);
      return retState;
    } catch (FqnNotExistException ne) {
      // Absence gives null.
      return null;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Returns keys rather than values, so callers get each state's relationship attributes. A
   * missing path throws GameException.
   */
  public Collection<KeyInRelationship<StateValue>> getValidStates(String aSkinCd, String aCountryCd)
      throws GameException {
    Collection<KeyInRelationship<StateValue>> retStateSet = null;
    try {
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<CountryValue>>> fqnCountryFolder =
          Fqn.createCollectionFqn(fqnSkinItem, CountryValue.class);

      Fqn<Key<CountryValue>> fqnCountryItem = Fqn.createItemFqn(fqnCountryFolder, aCountryCd);

      // The State folder itself is the target. No state item is built, because every key in the
      // folder is wanted.
      Fqn<Collection<Key<StateValue>>> fqnStateFolder =
          Fqn.createCollectionFqn(fqnCountryItem, StateValue.class);

      // getKeys returns the folder's keys, typed as KeyInRelationship, instead of the state
      // values.
      retStateSet = cache.getKeys(fqnStateFolder);

      return retStateSet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * State keys nested under one currency of the country.
   */
  public Collection<KeyInRelationship<StateValue>> getValidStates(String aSkinCd, String aCountryCd,
                                                                  String aCurrencyCode)
      throws GameException {
    Collection<KeyInRelationship<StateValue>> retStateSet = null;

    try {
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<CountryValue>>> fqnCountryFolder =
          Fqn.createCollectionFqn(fqnSkinItem, CountryValue.class);

      Fqn<Key<CountryValue>> fqnCountryItem = Fqn.createItemFqn(fqnCountryFolder, aCountryCd);

      // Here the states sit under one currency of the country, giving
      // Skin/abc/Country/US/Currency/USD/State.
      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnCountryItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem =
          Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCode);

      Fqn<Collection<Key<StateValue>>> fqnStateFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, StateValue.class);

      // Keys only; the state values themselves are not fetched.
      retStateSet = cache.getKeys(fqnStateFolder);

      return retStateSet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * State keys nested under one game of the country.
   */
  public Collection<KeyInRelationship<StateValue>> getValidStates(
      String aSkinCd, String aCountryCd, int aGameId)
      throws GameException {
    Collection<KeyInRelationship<StateValue>> retStateSet = null;

    try {
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<CountryValue>>> fqnCountryFolder =
          Fqn.createCollectionFqn(fqnSkinItem, CountryValue.class);

      Fqn<Key<CountryValue>> fqnCountryItem = Fqn.createItemFqn(fqnCountryFolder, aCountryCd);

      // States under one game of the country, giving Skin/abc/Country/US/Game/42/State.
      Fqn<Collection<Key<GameValue>>> fqnGameFolder =
          Fqn.createCollectionFqn(fqnCountryItem, GameValue.class);

      Fqn<Key<GameValue>> fqnGameItem =
          Fqn.createItemFqn(fqnGameFolder, Integer.toString(aGameId));

      Fqn<Collection<Key<StateValue>>> fqnStateFolder =
          Fqn.createCollectionFqn(fqnGameItem, StateValue.class);

      // A game without a State folder throws, as any missing node on this path does.
      retStateSet = cache.getKeys(fqnStateFolder);

      return retStateSet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * The path is Skin/Channel/Game/PresentationType/Currency/Denom/PayModel. Both enums must be
   * non-null because their toString() supplies the keys.
   */
  public PayModelValue getPayModel(
      String aSkinCd,
      int aGameId,
      String aCurrencyCd,
      int aDenomId,
      int aPayModelId,
      ChannelEnum channel,
      PresentationTypeEnum presentationType)
      throws GameException {
    PayModelValue retPayModel = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      // The enum's toString() text becomes the channel key.
      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, channel.toString());

      // Unlike the bet multiplier lookups, Game sits between Channel and PresentationType on this
      // path, and PayModel comes last.
      Fqn<Collection<Key<GameValue>>> fqnGameFolder = Fqn.createCollectionFqn(fqnChannelItem, GameValue.class);

      Fqn<Key<GameValue>> fqnGameItem =
          Fqn.createItemFqn(fqnGameFolder, String.valueOf(aGameId));
      
      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresentationTypeFolder = Fqn
          .createCollectionFqn(fqnGameItem, PresentationTypeValue.class);
      
      // presentationType.toString() supplies the presentation type key.
      Fqn<Key<PresentationTypeValue>> fqnPresentationTypeItem = Fqn.createItemFqn(fqnPresentationTypeFolder,
          presentationType.toString());

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresentationTypeItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      // Denom id 3 becomes the key "3".
      Fqn<Key<DenomValue>> fqnDenomItem =
          Fqn.createItemFqn(fqnDenomFolder, String.valueOf(aDenomId));

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnDenomItem, PayModelValue.class);

      // With skin "abc", game 42, type "P", currency "USD", denom 3 and pay model 7, the path ends
      // at .../Currency/USD/Denom/3/PayModel/7.
      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // Reads the single pay model node; a missing node anywhere on the path throws wrapped.
      retPayModel = (PayModelValue) cache.getValueObject(fqnPayModelItem);

      return retPayModel;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Keys of the top-level pay model folder, including their relationship attributes.
   */
  public Collection<KeyInRelationship<PayModelValue>> getPayModelKeyset() throws GameException {
    Collection<KeyInRelationship<PayModelValue>> retPayModelKeyset = null;

    try {
      // Root PayModel folder, the same one getPaymodelValue and getPaymodelValues read.
      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(PayModelValue.class);

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // Keys rather than values, so callers can read each pay model's relationship attributes.
      retPayModelKeyset = cache.getKeys(fqnPayModelFolder);

      return retPayModelKeyset;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Top-level pay model by id. A missing node throws GameException.
   */
  public PayModelValue getPaymodelValue(int aPayModelId) throws GameException {
    try {
      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(PayModelValue.class);

      // Integer.toString gives the same text as the String.valueOf used for nested PayModel keys,
      // so id 7 is "7" at every level.
      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, Integer.toString(aPayModelId));

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // The cast result is returned directly, with no local variable or null default.
      return (PayModelValue) cache.getValueObject(fqnPayModelItem);
    } catch (MalformedFqnException e) {
      // This method lists the Broker's ServiceNotFoundException and ServiceInitException
      // separately instead of catching ServiceException.
      throw new GameException(e);
    } catch (FqnNotExistException e) {
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    } catch (ServiceNotFoundException e) {
      throw new GameException(e);
    } catch (ServiceInitException e) {
      throw new GameException(e);
    }
  }

  /**
   * Returns the values of every item in the root PayModel folder, whose keys getPayModelKeyset
   * returns. Failures are wrapped in GameException as in getPaymodelValue.
   */
  public Collection<PayModelValue> getPaymodelValues() throws GameException {
    try {
      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(PayModelValue.class);

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      return cache.getValueObjects(fqnPayModelFolder);
    } catch (MalformedFqnException e) {
      throw new GameException(e);
    } catch (FqnNotExistException e) {
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    } catch (ServiceNotFoundException e) {
      throw new GameException(e);
    } catch (ServiceInitException e) {
      throw new GameException(e);
    }
  }

  /**
   * Pay models directly under the skin, with no channel level.
   */
  public Collection<PayModelValue> getAvailablePayModels(String aSkinCd) throws GameException {
    Collection<PayModelValue> retPayModelSet = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      // Skin/abc/PayModel holds pay models bound to the skin without a channel.
      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, PayModelValue.class);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      retPayModelSet = cache.getValueObjects(fqnPayModelFolder);

      return retPayModelSet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Pay models under Skin/Channel; the channel is keyed by toString().
   */
  public Collection<PayModelValue> getAvailablePayModels(String aSkinCd, ChannelEnum aChannel) throws GameException {
    Collection<PayModelValue> retPayModelSet = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      // The enum's toString() selects the channel item. A null aChannel fails here with
      // NullPointerException, which the catch clauses do not handle.
      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel.toString());

      // Skin/abc/Channel/X/PayModel lists that channel's pay models.
      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);
      
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      retPayModelSet = cache.getValueObjects(fqnPayModelFolder);

      return retPayModelSet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * The path is Skin/Channel/PayModel/PresentationType/Currency/Denom/BetMultiplier. The denom,
   * jackpot, spot and mini-bet lookups use the same level order.
   */
  @Override
  public Collection<BetMultiplierValue> getBetMultipliers(
      String aSkinCd,
      String aChannel,
      String aPresType,
      int aPayModelId,
      String aCurrencyCd,
      int aDenomId)
      throws GameException {
    Collection<BetMultiplierValue> result = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      // aChannel is used as given as the channel key.
      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      // Pay model 7 gives "7".
      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);

      // Presentation type text keys the item under the pay model.
      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresType);

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      // Denom id 3 gives "3".
      Fqn<Key<DenomValue>> fqnDenomItem =
          Fqn.createItemFqn(fqnDenomFolder, String.valueOf(aDenomId));

      // The target is the BetMultiplier folder under the denom item, so every multiplier for that
      // denom is returned.
      Fqn<Collection<Key<BetMultiplierValue>>> fqn =
          Fqn.createCollectionFqn(fqnDenomItem, BetMultiplierValue.class);

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      result = cache.getValueObjects(fqn);

      return result;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (ServiceException e) {
      // ServiceException is caught before CacheException here; each type is still wrapped in
      // GameException the same way.
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    }
  }

  /**
   * Linear scan matching the multiplier value mBetMultiplier, not an id. The first match wins, and
   * null means none matched. A missing path throws from getBetMultipliers.
   */
  @Override
  public BetMultiplierValue getBetMultiplier(
      String aSkinCd,
      String aChannel,
      String aPresType,
      int aPayModelId,
      String aCurrencyCd,
      int aDenomId,
      int aBetMultiplier)
      throws GameException {
    // Path building and failure handling are left to getBetMultipliers, so a missing node throws
    // before any scanning.
    Collection<BetMultiplierValue> multipliers =
        getBetMultipliers(aSkinCd, aChannel, aPresType, aPayModelId, aCurrencyCd, aDenomId);

    // Iteration follows the cache's order, which decides the winner when two entries share a
    // multiplier value.
    for (BetMultiplierValue betMult : multipliers) {
      // Compared with ==: a request for multiplier 5 matches only an entry whose mBetMultiplier is
      // 5.
      if (betMult.mBetMultiplier == aBetMultiplier) {
        return betMult;
      }
    }

    return null;
  }

  /**
   * The default comes from the relationship attributes on the denom node's key, not from any value
   * object.
   */
  public int getDefaultBetMultiplier(
      String aSkinCd,
      String aChannel,
      String aPrsnType,
      int aPayModelId,
      String aCurrencyCd,
      int aDenomId)
      throws GameException {
    try {

      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);

      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPrsnType);

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      // The path ends on the denom item itself. No child folder is opened, because the default
      // lives on this item's key.
      Fqn<Key<DenomValue>> fqnDenomItem =
          Fqn.createItemFqn(fqnDenomFolder, String.valueOf(aDenomId));

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // getKey returns the key of that single item with its relationship attributes, not the
      // DenomValue.
      KeyInRelationship<DenomValue> denomKey = cache.getKey(fqnDenomItem);

      // -1 means there is no key or it has no attributes. A missing path throws GameException
      // instead.
      if (denomKey == null || denomKey.getRelationshipAttributes() == null) {
        return -1;
      }

      // Stored as an Integer and unboxed to int on return.
      return (Integer) denomKey.getRelationshipAttributes().get("defaultBetMultiplier");
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (ServiceException e) {
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    }
  }

  /**
   * Read from the defaultDenomAmount attribute on the currency key under Skin/PayModel. The
   * attribute is stored as a Double.
   */
  public double getDefaultDenomAmount(String aSkinCd, int aPayModelId, String aCurrencyCd)
      throws GameException {

    // Starting value only: the normal path overwrites it with the attribute, and failures throw.
    double retDefaultDenomAmount = -1;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, CurrencyValue.class);

      // With skin "abc", pay model 7 and "USD", the key is read at
      // Skin/abc/PayModel/7/Currency/USD.
      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // getKey reads the currency item's key, whose relationship attributes hold the default
      // amount; no CurrencyValue is fetched.
      KeyInRelationship<CurrencyValue> currencyKey = cache.getKey(fqnCurrencyItem);

      // The Double is unboxed into the double variable, so an absent defaultDenomAmount entry
      // makes this assignment throw NullPointerException.
      retDefaultDenomAmount =
          (Double) currencyKey.getRelationshipAttributes().get("defaultDenomAmount");

      return retDefaultDenomAmount;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Same attribute, with channel and presentation type levels between skin and currency.
   */
  public double getDefaultDenomAmount(String aSkinCd, String aChannel, String aPresType, int aPayModelId, String aCurrencyCd)
      throws GameException {
    
    double retDefaultDenomAmount = -1;
    
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);
      
      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);
      
      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);
      
      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);
      
      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);
      
      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);
      
      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresType);
      
      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);
      
      // For the example codes the key sits at
      // Skin/abc/Channel/X/PayModel/7/PresentationType/P/Currency/USD.
      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);
      
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
              .getService(ICacheService.class);
      
      // Same key read as the shorter overload, at the longer path.
      KeyInRelationship<CurrencyValue> currencyKey = cache.getKey(fqnCurrencyItem);
      
      retDefaultDenomAmount =
          (Double) currencyKey.getRelationshipAttributes().get("defaultDenomAmount");
      
      return retDefaultDenomAmount;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Uses exact double equality on mDenomAmount. A computed 0.1 + 0.2 (0.30000000000000004) does
   * not match a stored 0.3. Returns the first match, or null when none matches; the catch rethrows
   * unchanged.
   */
  public DenomValue getDenom(String aSkinCd, int aPayModelId, String aCurrencyCd, double aDenomValue)
      throws GameException {
    DenomValue retDenom = null;

    try {
      // Candidate denoms come from Skin/PayModel/Currency through getDenoms.
      Collection<DenomValue> collDenom = getDenoms(aSkinCd, aPayModelId, aCurrencyCd);

      for (DenomValue denomItem : collDenom) {
        if (aDenomValue == denomItem.mDenomAmount) {
          retDenom = denomItem;
          // break keeps the first match in iteration order.
          break;
        }
      }

      return retDenom;
    } catch (GameException ge) {
      throw ge;
    }
  }

  /**
   * Same exact-amount scan over denoms that also sit under channel and presentation type.
   */
  public DenomValue getDenom(String aSkinCd, String aChannel, String aPresType, int aPayModelId, String aCurrencyCd, double aDenomValue)
      throws GameException {
    DenomValue retDenom = null;

    try {
      // Candidates come from the channel and presentation type path through the five-argument
      // getDenoms.
      Collection<DenomValue> collDenom = getDenoms(aSkinCd, aChannel, aPresType, aPayModelId, aCurrencyCd);

      for (DenomValue denomItem : collDenom) {
        if (aDenomValue == denomItem.mDenomAmount) {
          retDenom = denomItem;
          break;
        }
      }

      return retDenom;
    } catch (GameException ge) {
      throw ge;
    }
  }

  /**
   * Denoms under Skin/PayModel/Currency, with no channel or presentation type level.
   */
  public Collection<DenomValue> getDenoms(String aSkinCd, int aPayModelId, String aCurrencyCd)
      throws GameException {
    Collection<DenomValue> collDenom = null;
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      // Denom folder under the currency item, giving Skin/abc/PayModel/7/Currency/USD/Denom.
      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // Every denom value for that currency, in the cache's order; the four-argument getDenom
      // scans this collection.
      collDenom = cache.getValueObjects(fqnDenomFolder);

      return collDenom;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Denoms under Skin/Channel/PayModel/PresentationType/Currency.
   */
  public Collection<DenomValue> getDenoms(String aSkinCd, String aChannel, String aPresType, int aPayModelId, String aCurrencyCd)
      throws GameException {
    Collection<DenomValue> collDenom = null;
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);

      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresType);

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      // For the example codes this is
      // Skin/abc/Channel/X/PayModel/7/PresentationType/P/Currency/USD/Denom.
      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      collDenom = cache.getValueObjects(fqnDenomFolder);

      return collDenom;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Top-level denom by id, separate from the denoms nested under skins.
   */
  public DenomValue getDenom(int aDenomId) throws GameException {
    DenomValue retDenom = null;

    try {
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // Root Denom folder, keyed by denom id.
      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder = Fqn.createCollectionFqn(DenomValue.class);

      // Denom 3 gives Denom/3.
      Fqn<Key<DenomValue>> fqnDenomItem =
          Fqn.createItemFqn(fqnDenomFolder, Integer.toString(aDenomId));

      retDenom = (DenomValue) cache.getValueObject(fqnDenomItem);

      return retDenom;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Keys of the top-level namespace folder.
   */
  public Collection<KeyInRelationship<NSValue>> getNSKeyset() throws GameException {
    Collection<KeyInRelationship<NSValue>> retNSSet = null;

    try {
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // Root NS folder, the same one whose items getSkin(String, String) descends into.
      Fqn<Collection<Key<NSValue>>> fqnNSFolder = Fqn.createCollectionFqn(NSValue.class);

      // Keys with relationship attributes, not the namespace values.
      retNSSet = cache.getKeys(fqnNSFolder);

      return retNSSet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Returns the values in Skin/<aSkinCd>/Channel; getChannelCodes builds its list from this call.
   */
  public Collection<ChannelValue> getChannels(String aSkinCd) throws GameException {
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
              Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      ICacheService cache =
              
                      com.mitatia.framework.services.Broker.getInstance()
                              .getService(ICacheService.class);

      return cache.getValueObjects(fqnChannelFolder);
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * The channel item is keyed by toString() of the enum.
   */
  public ChannelValue getChannel(String aSkinCd, ChannelEnum aChanelCd) throws GameException {
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      // The enum's toString() text keys the item, as in getAvailablePayModels(String, ChannelEnum)
      // and getIntegrationConfiguration.
      Fqn<Key<ChannelValue>> fqnChannelItem =
          Fqn.createItemFqn(fqnChannelFolder, aChanelCd.toString());

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      return (ChannelValue) cache.getValueObject(fqnChannelItem);
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Channels with a null mCode are left out, so the list can be shorter than the channel folder.
   */
  public List<ChannelEnum> getChannelCodes(String aSkinCd) throws GameException {
    // A missing skin or channel folder throws from getChannels before any list is built.
    Collection<ChannelValue> channels = getChannels(aSkinCd);
    List<ChannelEnum> channelCodes = new ArrayList<>();
    for (ChannelValue value : channels) {
      // With three channels of which one has a null code, two codes are returned, in the cache's
      // order.
      if (value.mCode != null) {
        channelCodes.add(value.mCode);
      }
    }
    return channelCodes;
  }

  /**
   * Keeps only consoles whose mConsoleVersion equals aConsoleVersion. Always returns a new list,
   * which is empty when none match.
   */
  public Collection<ConsoleValue> getConsoles(String aSkinCd, String aChannel,
      String aPresType, String aTechnology, int aConsoleVersion) throws GameException {
    // Holds the raw cache result; only the filtered list is returned.
    Collection<ConsoleValue> retConsoleSet = null;
    // Created before the read, so the method returns a list even when nothing matches.
    List<ConsoleValue> consolesWithVersion = new ArrayList<>();

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChnlFolder = Fqn.createCollectionFqn(fqnSkinItem,
              ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChnlItem = Fqn.createItemFqn(fqnChnlFolder, aChannel);

      // On this path PresentationType sits directly under Channel, with no PayModel level.
      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder = Fqn.createCollectionFqn(
          fqnChnlItem, PresentationTypeValue.class);

      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresType);

      Fqn<Collection<Key<TechnologyTypeValue>>> fqnTechnologyFolder = Fqn.createCollectionFqn(
          fqnPresTypeItem, TechnologyTypeValue.class);

      // aTechnology is the item key under the presentation type.
      Fqn<Key<TechnologyTypeValue>> technologyItem =
          Fqn.createItemFqn(fqnTechnologyFolder, aTechnology);

      // Consoles sit under the technology item, giving
      // Skin/<skin>/Channel/<channel>/PresentationType/<type>/TechnologyType/<technology>/Console.
      Fqn<Collection<Key<ConsoleValue>>> fqnConsoleFolder = Fqn.createCollectionFqn(technologyItem,
              ConsoleValue.class);

      ICacheService cache;
      cache =
          com.mitatia.framework.services.Broker.getInstance().getService(ICacheService.class);
      retConsoleSet = cache.getValueObjects(fqnConsoleFolder);

      // The null and empty checks let an absent or empty result fall through to the empty list.
      if (null != retConsoleSet && !retConsoleSet.isEmpty()) {
        for (ConsoleValue consoleValue : retConsoleSet) {
          // Compared with ==: a request for version 2 keeps only consoles stored with version 2.
          if (consoleValue.mConsoleVersion == aConsoleVersion) {
            consolesWithVersion.add(consoleValue);
          }
        }
      }

      return consolesWithVersion;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * One entry per configuration, in the order the cache returns them. Null or repeated modes are
   * kept.
   */
  public List<IntegrationModeEnum> getIntegrationModes(String aSkinCd, ChannelEnum aChannel)
      throws GameException {
    // A missing path throws from getIntegrationConfigurations before the loop starts.
    Collection<IntegrationConfigurationValue> integrationConfigurations = getIntegrationConfigurations(aSkinCd, aChannel);
    List<IntegrationModeEnum> integrationModes = new ArrayList<>();
    for (IntegrationConfigurationValue value : integrationConfigurations) {
      integrationModes.add(value.mIntegrationMode);
    }
    return integrationModes;
  }

  public IntegrationModeEnum getXtXfrMode(String aSkinCd, ChannelEnum aChannel)
      throws GameException {
    return null;
  }

  /**
   * The path is IntegrationConfiguration/<operator config id>/FundType/<upper-cased type name>.
   */
  @Override
  public Integer getGenericFundTypeId(int aOperatorConfigId, String aTypeName)
      throws GameException {
    try {
      Fqn<Collection<Key<IntegrationConfigurationValue>>> fqnIntegrationConfigurationFolder =
          Fqn.createCollectionFqn(IntegrationConfigurationValue.class);

      // Operator config 5 gives IntegrationConfiguration/5.
      Fqn<Key<IntegrationConfigurationValue>> fqnConfigurationnItem =
          Fqn.createItemFqn(fqnIntegrationConfigurationFolder, Integer.toString(aOperatorConfigId));

      // FundType folder under that configuration item.
      Fqn<Collection<Key<FundTypeValue>>> fqnFundTypeFolder =
          Fqn.createCollectionFqn(fqnConfigurationnItem, FundTypeValue.class);

      // Fund type keys are matched in upper case, so "abc" and "ABC" reach the same node.
      // toUpperCase() uses the default locale.
      Fqn<Key<FundTypeValue>> fqnFundTypeItem =
          Fqn.createItemFqn(fqnFundTypeFolder, aTypeName.toUpperCase());

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // Returns mGenericFundTypeId of the FundTypeValue at that key; for type "abc" under
      // configuration 5 the path is IntegrationConfiguration/5/FundType/ABC.
      return ((FundTypeValue) cache.getValueObject(fqnFundTypeItem)).mGenericFundTypeId;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Reads the root IntegrationConfiguration item for an operator config id. getGenericFundTypeId,
   * getSkinChannels and getWsChannel descend from the same item.
   */
  public IntegrationConfigurationValue getIntegrationConfiguration(int aOperatorConfigId)
      throws GameException {
    try {
      Fqn<Collection<Key<IntegrationConfigurationValue>>> fqnIntegrationConfigurationFolder =
          Fqn.createCollectionFqn(IntegrationConfigurationValue.class);

      Fqn<Key<IntegrationConfigurationValue>> fqnConfigurationnItem =
          Fqn.createItemFqn(fqnIntegrationConfigurationFolder, Integer.toString(aOperatorConfigId));

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      return (IntegrationConfigurationValue) cache.getValueObject(fqnConfigurationnItem);
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * The configuration item is keyed by the mode's dbCode(), not its name.
   */
  public IntegrationConfigurationValue getIntegrationConfiguration(
      String aSkinCd, ChannelEnum channelCd, IntegrationModeEnum aIntegrationMode)
      throws GameException {
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);
      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);
      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);
      Fqn<Key<ChannelValue>> fqnChannelItem =
          Fqn.createItemFqn(fqnChannelFolder, channelCd.toString());
      // This IntegrationConfiguration folder sits under the channel item and is separate from the
      // root folder keyed by operator config id.
      Fqn<Collection<Key<IntegrationConfigurationValue>>> fqnConfigurationFolder =
          Fqn.createCollectionFqn(fqnChannelItem, IntegrationConfigurationValue.class);
      Fqn<Key<IntegrationConfigurationValue>> fqnConfigurationItem =
          Fqn.createItemFqn(fqnConfigurationFolder, aIntegrationMode.dbCode());

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      // The configuration found here carries mOperatorConfigId, which getWsChannel(String, ...)
      // uses to reach the root IntegrationConfiguration folder.
      return (IntegrationConfigurationValue) cache.getValueObject(fqnConfigurationItem);
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Values of every integration configuration under Skin/<aSkinCd>/Channel/<aChannel>, with the
   * channel keyed by toString(). getIntegrationModes maps this collection to modes.
   */
  public Collection<IntegrationConfigurationValue> getIntegrationConfigurations(
      String aSkinCd, ChannelEnum aChannel) throws GameException {
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);
      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);
      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);
      Fqn<Key<ChannelValue>> fqnChannelItem =
          Fqn.createItemFqn(fqnChannelFolder, aChannel.toString());
      Fqn<Collection<Key<IntegrationConfigurationValue>>> fqnConfigurationFolder =
          Fqn.createCollectionFqn(fqnChannelItem, IntegrationConfigurationValue.class);

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      return cache.getValueObjects(fqnConfigurationFolder);
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Values of every item in the root Skin folder; getSkinKeyset reads the keys of the same folder.
   */
  public Collection<SkinValue> getAllSkins() throws GameException {
    Collection<SkinValue> retSkinValues = null;
    try {
      ICacheService cache;
      cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);
      retSkinValues = cache.getValueObjects(fqnSkinFolder);
      return retSkinValues;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
  }

  /**
   * Returns the first SkinChannelValue under Skin/Channel, or null when the folder is empty.
   */
  public SkinChannelValue getSkinChannel(String aSkinCd, String aChannel)
      throws GameException {
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);
      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);
      Fqn<Collection<Key<ChannelValue>>> fqnChnlFolder = Fqn.createCollectionFqn(fqnSkinItem,
              ChannelValue.class);
      Fqn<Key<ChannelValue>> fqnChnlItem = Fqn.createItemFqn(fqnChnlFolder, aChannel);
      // SkinChannel folder under the channel item.
      Fqn<Collection<Key<SkinChannelValue>>> fqn = Fqn.createCollectionFqn(fqnChnlItem,
          SkinChannelValue.class);
      ICacheService cache;
      cache = com.mitatia.framework.services.Broker.getInstance()
          .getService(ICacheService.class);
      Collection<SkinChannelValue> skinChnls;

      skinChnls = cache.getValueObjects(fqn);

      // An empty folder yields null, while a missing folder throws GameException through the catch
      // clauses below.
      if (skinChnls.isEmpty()) {
        return null;
      } else {
        // With several entries, the first in the cache's iteration order is returned and the rest
        // are ignored.
        return skinChnls.iterator().next();
      }
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (ServiceNotFoundException e) {
      throw new GameException(e);
    } catch (ServiceInitException e) {
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    }
  }

  /**
   * Skin channels under IntegrationConfiguration/<operId>.
   */
  @Override
  public Collection<SkinChannelValue> getSkinChannels(int operId) throws GameException {
    try {
      Fqn<Collection<Key<IntegrationConfigurationValue>>> fqnIntegrationConfigurationFolder =
          Fqn.createCollectionFqn(IntegrationConfigurationValue.class);

      Fqn<Key<IntegrationConfigurationValue>> fqnConfigurationnItem =
          Fqn.createItemFqn(fqnIntegrationConfigurationFolder, Integer.toString(operId));

      // SkinChannel folder under the operator's root configuration item, unlike getSkinChannel,
      // which reads under Skin/Channel.
      Fqn<Collection<Key<SkinChannelValue>>> fqnSkinChannelFolder =
          Fqn.createCollectionFqn(fqnConfigurationnItem, SkinChannelValue.class);

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
              .getService(ICacheService.class);
      return cache.getValueObjects(fqnSkinChannelFolder);
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * The web service channel item is keyed by method name under the operator configuration.
   */
  public WsChannelValue getWsChannel(int operId, String methodName)
      throws GameException {
    try {
      Fqn<Collection<Key<IntegrationConfigurationValue>>> fqnIntegrationConfigurationFolder =
          Fqn.createCollectionFqn(IntegrationConfigurationValue.class);

      Fqn<Key<IntegrationConfigurationValue>> fqnConfigurationItem =
          Fqn.createItemFqn(fqnIntegrationConfigurationFolder, Integer.toString(operId));

          Fqn<Collection<Key<WsChannelValue>>> fqnWsChannelFolder =
              Fqn.createCollectionFqn(fqnConfigurationItem, WsChannelValue.class);

      // The method name is the item key as given, so its case must match the stored key.
      Fqn<Key<WsChannelValue>> fqnWsChannelItem =
          Fqn.createItemFqn(fqnWsChannelFolder, methodName);

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
              .getService(ICacheService.class);
      return (WsChannelValue) cache.getValueObject(fqnWsChannelItem);
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Two lookups: the skin/channel/mode configuration supplies mOperatorConfigId, which then keys
   * the web service channel. A missing path in either one throws GameException.
   */
  public WsChannelValue getWsChannel(String aSkinCd, ChannelEnum channelCd,
      IntegrationModeEnum aIntegrationMode, String methodName)
          throws GameException {
    // A missing skin, channel or configuration throws from this first call, before the second
    // lookup runs.
    IntegrationConfigurationValue ic =
        getIntegrationConfiguration(aSkinCd, channelCd, aIntegrationMode);
    // mOperatorConfigId of the found configuration keys the root IntegrationConfiguration item for
    // the second read.
    return getWsChannel(ic.mOperatorConfigId, methodName);
  }

  /**
   * Returns every web service channel under IntegrationConfiguration/<operId>, the folder from
   * which getWsChannel(int, String) reads one item.
   */
  public Collection<WsChannelValue> getWsChannels(int operId)
      throws GameException {
    try {
      Fqn<Collection<Key<IntegrationConfigurationValue>>> fqnIntegrationConfigurationFolder =
          Fqn.createCollectionFqn(IntegrationConfigurationValue.class);

      Fqn<Key<IntegrationConfigurationValue>> fqnConfigurationItem =
          Fqn.createItemFqn(fqnIntegrationConfigurationFolder, Integer.toString(operId));

          Fqn<Collection<Key<WsChannelValue>>> fqnWsChannelFolder =
              Fqn.createCollectionFqn(fqnConfigurationItem, WsChannelValue.class);

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
              .getService(ICacheService.class);
      return cache.getValueObjects(fqnWsChannelFolder);
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Exactly one SystemSettingValue must exist at the top level; none or several raise
   * GameException.
   */
  public SystemSettingValue getSystemSetting() throws GameException {
    SystemSettingValue retSystemSetting = null;

    try {
      Fqn<Collection<Key<SystemSettingValue>>> fqnSystemSettingFolder =
          Fqn.createCollectionFqn(SystemSettingValue.class);

      // getCache goes through the JamonAspect monitor and declares ServiceException, which the
      // catch clauses below wrap.
      ICacheService cache = getCache();
      Collection<SystemSettingValue> values = cache.getValueObjects(
          fqnSystemSettingFolder);

      // An empty folder and a folder holding two settings both fail here with the same message.
      if (values.size() != 1) {
        throw new GameException("1 SystemSettingValue is expected.");
      }

      retSystemSetting = values.iterator().next();

      return retSystemSetting;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  @Override
  public SystemSettingValue getSystemSettings() throws GameException {
    return null;
  }

  /**
   * The path is Game/ClientType/Language/ConfigType/ConfigText. Exactly one entry is required;
   * none or several raise GameException naming the path.
   */
  @Override
  public ConfigTextValue getConfigText(int aGameId, String aClientCd, String aLanguageCd,
                                       String aConfigTypeCd)
          throws GameException {
    ConfigTextValue retConfgText = null;

    try {
      Fqn<Collection<Key<GameValue>>> fqnGameFolder = Fqn.createCollectionFqn(GameValue.class);

      // Game 42 starts the path at Game/42 in the root Game folder.
      Fqn<Key<GameValue>> fqnGameItem =
          Fqn.createItemFqn(fqnGameFolder, String.valueOf(aGameId));

      Fqn<Collection<Key<ClientTypeValue>>> fqnClientFolder = Fqn.createCollectionFqn(
              fqnGameItem, ClientTypeValue.class);

      // Client type item under the game.
      Fqn<Key<ClientTypeValue>> fqnClientItem = Fqn.createItemFqn(fqnClientFolder, aClientCd);

      Fqn<Collection<Key<LanguageValue>>> fqnLangFolder = Fqn.createCollectionFqn(
              fqnClientItem, LanguageValue.class);

      // Language item under the client type.
      Fqn<Key<LanguageValue>> fqnLangItem = Fqn.createItemFqn(fqnLangFolder, aLanguageCd);

      Fqn<Collection<Key<ConfigTypeValue>>> fqnConfigFolder = Fqn.createCollectionFqn(
              fqnLangItem, ConfigTypeValue.class);

      // Config type item under the language.
      Fqn<Key<ConfigTypeValue>> fqnConfigItem = Fqn.createItemFqn(fqnConfigFolder, aConfigTypeCd);

      // Config texts sit under Game/42/ClientType/<client>/Language/<lang>/ConfigType/<type>.
      Fqn<Collection<Key<ConfigTextValue>>> fqnConfigTextFolder = Fqn.createCollectionFqn(
              fqnConfigItem, ConfigTextValue.class);

      ICacheService cache =
              
                      com.mitatia.framework.services.Broker.getInstance()
                              .getService(ICacheService.class);

      // All values are read so their count can be checked.
      Collection<ConfigTextValue> collConfigText = cache.getValueObjects(fqnConfigTextFolder);

      // We expect to get only 1.
      if (collConfigText.size() != 1) {
        // The message lists game, client, language and config type so the failing path can be
        // traced.
        throw new GameException(
            new StringBuilder("ONLY 1 ConfigText is expected for FQN: [Game/")
                .append(aGameId)
                .append("/ClientType/")
                .append(aClientCd)
                .append("/Language/")
                .append(aLanguageCd)
                .append("/configType/")
                .append(aConfigTypeCd)
                .append("]")
                .toString());
      }

      // The count was checked, so next() returns the one entry.
      retConfgText = collConfigText.iterator().next();

      // Config text is loaded after the single entry is chosen, so a failure here cannot hide the
      // entry itself.
      try {
        // An id of 0 skips both the ConfigTextFactory registration and the text load.
        if (retConfgText != null && retConfgText.mConfigTextId != 0) {
          // Registers the id under game, language and config type before loading, for example game
          // 42, language "en", type "T" and id 9.
          ConfigTextFactory.getInstance().setConfigTextId(aGameId, aLanguageCd, aConfigTypeCd,
                  retConfgText.mConfigTextId);

          // loadConfigText is given the entry's own id, the one just registered.
          retConfgText.loadConfigText(retConfgText.mConfigTextId);
        }
      } catch (Exception e) {
        // A failure while registering or loading is only logged at debug level. The value is still
        // returned, possibly without its text loaded.
        LogFacade.logDebug(this.getClass(),
                "Error occured while getting game data from File System", new Object[]{e});
      }

      return retConfgText;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Reads config texts under the top-level ClientType/ConfigType path and loads each one's text in
   * place.
   */
  public Collection<ConfigTextValue> getConfigText(String aClientCd, String aConfigTypeCd)
      throws GameException {
    Collection<ConfigTextValue> retCollConfigText = null;

    try {
      // Root ClientType folder; this overload has no game or language level.
      Fqn<Collection<Key<ClientTypeValue>>> fqnClientFolder = Fqn.createCollectionFqn(
              ClientTypeValue.class);

      Fqn<Key<ClientTypeValue>> fqnClientItem = Fqn.createItemFqn(fqnClientFolder, aClientCd);

      Fqn<Collection<Key<ConfigTypeValue>>> fqnConfigFolder = Fqn.createCollectionFqn(
              fqnClientItem, ConfigTypeValue.class);

      // Config type item under the client type.
      Fqn<Key<ConfigTypeValue>> fqnConfigItem = Fqn.createItemFqn(fqnConfigFolder, aConfigTypeCd);

      Fqn<Collection<Key<ConfigTextValue>>> fqnConfigTextFolder = Fqn.createCollectionFqn(
              fqnConfigItem, ConfigTextValue.class);

      ICacheService cache;

      cache =
              
                      com.mitatia.framework.services.Broker.getInstance()
                              .getService(ICacheService.class);

      // All config texts under ClientType/<client>/ConfigType/<type>.
      retCollConfigText = cache.getValueObjects(fqnConfigTextFolder);

      try {

        // The first failure ends the loop, so later entries stay unloaded. The collection is
        // returned either way.
        for (ConfigTextValue retConfgText : retCollConfigText) {
          // Entries that are null or have id 0 are skipped, but the loop continues past them.
          if (retConfgText != null && retConfgText.mConfigTextId != 0) {
            // Registered by config type and id only, unlike the game overload, which also passes
            // game and language.
            ConfigTextFactory.getInstance().setConfigTextId(aConfigTypeCd,
                    retConfgText.mConfigTextId);

            // Loads the text into the entry itself, so the returned collection carries it.
            retConfgText.loadConfigText(retConfgText.mConfigTextId);
          }
        }

        // Returned from inside the inner try on success; the return after the catch serves the
        // failure case.
        return retCollConfigText;

      } catch (Exception e) {
        LogFacade.logDebug(this.getClass(),
                "Error occured while getting game data from File System", new Object[]{e});

      }

      return retCollConfigText;

    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Languages under Game/ClientType. A missing path throws GameException.
   */
  public Collection<LanguageValue> getLanguages(int aGameId, String aClientCd)
      throws GameException {
    try {
      Fqn<Collection<Key<GameValue>>> fqnGameFolder =
          Fqn.createCollectionFqn(GameValue.class);

      Fqn<Key<GameValue>> fqnGameItem =
          Fqn.createItemFqn(fqnGameFolder, String.valueOf(aGameId));

      // ClientType folder under the game, giving Game/42/ClientType/<client>.
      Fqn<Collection<Key<ClientTypeValue>>> fqnClientTypeFolder =
          Fqn.createCollectionFqn(fqnGameItem, ClientTypeValue.class);

      Fqn<Key<ClientTypeValue>> fqnClientTypeItem =
          Fqn.createItemFqn(fqnClientTypeFolder, aClientCd);

      Fqn<Collection<Key<LanguageValue>>> fqnLanguageFolder =
          Fqn.createCollectionFqn(fqnClientTypeItem, LanguageValue.class);

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // Language values under that client type, the same level getConfigText(int, ...) descends
      // through.
      return cache.getValueObjects(fqnLanguageFolder);
    } catch (MalformedFqnException e) {
      throw new GameException(e);
    } catch (CacheInitException e) {
      // CacheInitException is listed ahead of CacheException; both end as GameException.
      throw new GameException(e);
    } catch (FqnNotExistException e) {
      throw new GameException(e);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Scans for the entry whose mMinBetAmt equals aMinBetAmt exactly (double equality). Returns
   * the first match, or null when none matches.
   */
  public MiniBetAmtValue getMiniBetAmt(
      String aSkinCd, String aChannel, String aPresType, int aPayModelId, String aCurrencyCd,
      int aDenomId, double aMinBetAmt)
      throws GameException {
    // getMiniBetAmtKeyset returns the MiniBetAmtValue objects scanned here, and it throws for a
    // missing path before the scan.
    Collection<MiniBetAmtValue> miniBetAmtValues =
        getMiniBetAmtKeyset(aSkinCd, aChannel, aPresType, aPayModelId, aCurrencyCd, aDenomId);

    // An explicit Iterator is used; break stops at the first match.
    Iterator<MiniBetAmtValue> it = miniBetAmtValues.iterator();
    MiniBetAmtValue retMiniBetAmt = null;

    while (it.hasNext()) {
      MiniBetAmtValue miniBetAmtItr = it.next();
      // Exact double comparison: a request for 0.5 matches only a stored 0.5.
      if (aMinBetAmt == miniBetAmtItr.mMinBetAmt) {
        retMiniBetAmt = miniBetAmtItr;
        break;
      }
    }

    return retMiniBetAmt;
  }

  /**
   * Same scan over mini bet amounts under Skin/PayModel/Currency/Denom.
   */
  public MiniBetAmtValue getMiniBetAmt(
      String aSkinCd, int aPayModelId, String aCurrencyCd, int aDenomId, double aMinBetAmt)
      throws GameException {
    // Candidates come from the four-argument getMiniBetAmtKeyset, under
    // Skin/PayModel/Currency/Denom.
    Collection<MiniBetAmtValue> miniBetAmtValues =
        getMiniBetAmtKeyset(aSkinCd, aPayModelId, aCurrencyCd, aDenomId);

    Iterator<MiniBetAmtValue> it = miniBetAmtValues.iterator();
    MiniBetAmtValue retMiniBetAmt = null;

    while (it.hasNext()) {
      MiniBetAmtValue miniBetAmtItr = it.next();
      if (aMinBetAmt == miniBetAmtItr.mMinBetAmt) {
        retMiniBetAmt = miniBetAmtItr;
        break;
      }
    }

    return retMiniBetAmt;
  }

  @Override
  public MiniBetAmtValue getMinBetAmt(
      String aSkinCd, String aChannel, String aPresType, int aPayModelId, String aCurrencyCd,
      int aDenomId, double aMinBetAmt)
      throws GameException {
    return null;
  }

  @Override
  public MiniBetAmtValue getMinBetAmt(
      String aSkinCd, int aPayModelId, String aCurrencyCd, int aDenomId, double aMinBetAmt)
      throws GameException {
    return null;
  }

  /**
   * Mini bet amounts under Skin/PayModel/Currency/Denom.
   */
  public Collection<MiniBetAmtValue> getMiniBetAmtKeyset(
      String aSkinCd, int aPayModelId, String aCurrencyCd, int aDenomId)
      throws GameException {
    Collection<MiniBetAmtValue> retMiniBetAmtValues = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      Fqn<Key<DenomValue>> fqnDenomItem =
          Fqn.createItemFqn(fqnDenomFolder, String.valueOf(aDenomId));

      // MiniBetAmt folder under Skin/abc/PayModel/7/Currency/USD/Denom/3 for the example codes.
      Fqn<Collection<Key<MiniBetAmtValue>>> fqnMiniBetAmtFolder =
          Fqn.createCollectionFqn(fqnDenomItem, MiniBetAmtValue.class);

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      // Values of every mini bet amount in that folder.
      retMiniBetAmtValues = cache.getValueObjects(fqnMiniBetAmtFolder);

      return retMiniBetAmtValues;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Mini bet amounts under the full Skin/Channel/PayModel/PresentationType/Currency/Denom path.
   */
  @Override
  public Collection<MiniBetAmtValue> getMiniBetAmtKeyset(
      String aSkinCd, String aChannel, String aPresType, int aPayModelId, String aCurrencyCd,
      int aDenomId)
      throws GameException {
    Collection<MiniBetAmtValue> retMiniBetAmtValues = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);
      
      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresType);

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      Fqn<Key<DenomValue>> fqnDenomItem =
          Fqn.createItemFqn(fqnDenomFolder, String.valueOf(aDenomId));

      // MiniBetAmt folder under the denom on the channel and presentation type path.
      Fqn<Collection<Key<MiniBetAmtValue>>> fqnMiniBetAmtFolder =
          Fqn.createCollectionFqn(fqnDenomItem, MiniBetAmtValue.class);

      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      retMiniBetAmtValues = cache.getValueObjects(fqnMiniBetAmtFolder);

      return retMiniBetAmtValues;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  public Collection<MiniBetAmtValue> getMinBetAmts(String aSkinCd, int aPayModelId,
                                                   String aCurrencyCd, int aDenomId) throws GameException {
    return null;
  }

  @Override
  public Collection<MiniBetAmtValue> getMinBetAmts(
      String aSkinCd, String aChannel, String aPresType, int aPayModelId, String aCurrencyCd,
      int aDenomId) throws GameException {
    return null;
  }

  /**
   * Root Language folder keyed by language code; languages nested under a game are read by
   * getLanguages instead.
   */
  @Override
  public LanguageValue getLanguage(String aLangCd) throws GameException {
    LanguageValue retLang = null;

    try {
      ICacheService cache =
          
              com.mitatia.framework.services.Broker.getInstance()
                  .getService(ICacheService.class);

      Fqn<Collection<Key<LanguageValue>>> fqnLangFolder = Fqn.createCollectionFqn(
              LanguageValue.class);

      Fqn<Key<LanguageValue>> fqnLangItem = Fqn.createItemFqn(fqnLangFolder, aLangCd);

      retLang = (LanguageValue) cache.getValueObject(fqnLangItem);

      return retLang;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Reads the payout config stored under a skin's pay model and currency, without channel or
   * presentation type levels.
   */
  public PayoutConfigValue getPayoutConfig(String aSkinCd, int aPayModelId, String aCurrencyCd) throws GameException {
    PayoutConfigValue payoutConfig = null;
    try {

      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);
      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem = Fqn.createItemFqn(fqnPayModelFolder,
              String.valueOf(aPayModelId));

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem =
          Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      // PayoutConfig folder under Skin/abc/PayModel/7/Currency/USD for the example codes.
      Fqn<Collection<Key<PayoutConfigValue>>> fqnPayoutConfigFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, PayoutConfigValue.class);

      ICacheService cache;


      cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // Keys are checked first, so an absent or empty key set returns null without fetching
      // values. Otherwise the first value is taken.
      Collection keys = cache.getKeys(fqnPayoutConfigFolder);
      if (keys != null && !keys.isEmpty()) {
        // A second read fetches the values once keys are known to exist.
        Collection<PayoutConfigValue> payoutConfigs = cache.getValueObjects(fqnPayoutConfigFolder);
        if (!payoutConfigs.isEmpty()) {
          // With several configs, the first in the cache's order is used.
          payoutConfig = payoutConfigs.iterator().next();
        }
      }

      return payoutConfig;

    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }


  /**
   * Same payout lookup with channel and presentation type levels; null when nothing is stored.
   */
  public PayoutConfigValue getPayoutConfig(String aSkinCd, String aChnlCd, int aPayModelId,
                                           String aPresTypeCd, String aCurrencyCd) throws GameException {
    PayoutConfigValue payoutConfig = null;
    try {

      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);
      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChnlFolder = Fqn.createCollectionFqn(fqnSkinItem,
          ChannelValue.class);

      // The channel code sits between skin and pay model.
      Fqn<Key<ChannelValue>> fqnChnlItem = Fqn.createItemFqn(fqnChnlFolder, aChnlCd);


      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChnlItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem = Fqn.createItemFqn(fqnPayModelFolder,
              String.valueOf(aPayModelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);

      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresTypeCd);

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem =
          Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      // PayoutConfig folder under Skin/abc/Channel/X/PayModel/7/PresentationType/P/Currency/USD
      // for the example codes.
      Fqn<Collection<Key<PayoutConfigValue>>> fqnPayoutConfigFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, PayoutConfigValue.class);

      ICacheService cache;

      cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // Same key-first check as the shorter overload: no keys gives null without a value read.
      Collection keys = cache.getKeys(fqnPayoutConfigFolder);
      if (keys != null && !keys.isEmpty()) {
        Collection<PayoutConfigValue> payoutConfigs = cache.getValueObjects(fqnPayoutConfigFolder);
        if (!payoutConfigs.isEmpty()) {
          payoutConfig = payoutConfigs.iterator().next();
        }
      }

      return payoutConfig;

    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Top-level config text by id. Its text is loaded when the id is non-zero, and load failures are
   * only logged at debug level.
   */
  public ConfigTextValue getConfigText(int aConfigTextId) throws GameException {
    try {
      ICacheService cache =
          com.mitatia.framework.services.Broker.getInstance().getService(
              ICacheService.class);

      // Root ConfigText folder keyed by config text id.
      Fqn<Collection<Key<ConfigTextValue>>> fqnConfigFolder = Fqn.createCollectionFqn(
              ConfigTextValue.class);

      Fqn<Key<ConfigTextValue>> fqnConfigItem = Fqn.createItemFqn(fqnConfigFolder,
              Integer.toString(aConfigTextId));

      // Reads one item; a missing id throws wrapped.
      ConfigTextValue configText = (ConfigTextValue) cache.getValueObject(fqnConfigItem);

      try {
        if (configText != null && configText.mConfigTextId != 0) {
          // Unlike the other two getConfigText overloads, no ConfigTextFactory registration
          // happens before loading.
          configText.loadConfigText(aConfigTextId);
        }
      } catch (Exception e) {
        LogFacade.logDebug(this.getClass(),
                           "Error occured while getting game data from File System", new Object[]{e});
      }

      // Returned even when loading failed, in which case the text may not be loaded.
      return configText;
    } catch (ServiceNotFoundException e) {
      throw new GameException(e);
    } catch (ServiceInitException e) {
      throw new GameException(e);
    } catch (MalformedFqnException e) {
      throw new GameException(e);
    } catch (FqnNotExistException e) {
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    }
  }

  /**
   * The path is Skin/Channel/Game/PresentationType/GamePresentation. When there are no keys, an
   * immutable empty list is returned rather than null.
   */
  @Override
  public Collection<GamePresentationValue> getGamePresentation(String aSkinCd, String aChnlCd, int aGameId, String aPresCd) throws GameException {
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChnlFolder = Fqn.createCollectionFqn(fqnSkinItem,
          ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChnlItem = Fqn.createItemFqn(fqnChnlFolder, aChnlCd);

      // Game sits under Channel here, as in getPayModel, not under PayModel.
      Fqn<Collection<Key<GameValue>>> fqnGameFolder = Fqn.createCollectionFqn(fqnChnlItem,
          GameValue.class);

      Fqn<Key<GameValue>> fqnGameItem = Fqn.createItemFqn(fqnGameFolder,
              Integer.toString(aGameId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresFolder = Fqn.createCollectionFqn(fqnGameItem,
              PresentationTypeValue.class);

      // Presentation code item under the game.
      Fqn<Key<PresentationTypeValue>> fqnPresItem = Fqn.createItemFqn(fqnPresFolder, aPresCd);

      // returns a list of game sizes
      Fqn<Collection<Key<GamePresentationValue>>> fqn = Fqn.createCollectionFqn(fqnPresItem,
          GamePresentationValue.class);

      ICacheService cache;

      cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // The keys are read first as an emptiness probe; values are fetched only when keys exist.
      Collection<KeyInRelationship<GamePresentationValue>> keys = cache.getKeys(fqn);
      if (null != keys && !keys.isEmpty()) {
        // A second read returns the values of that same folder.
        return cache.getValueObjects(fqn);
      }

      return Collections.emptyList();

    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (ServiceException e) {
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    }
  }

  /**
   * Keys of the root SoftwareId folder, with their relationship attributes; getSoftwareIdValue
   * reads a single item of the same folder.
   */
  public Collection<KeyInRelationship<SoftwareIdValue>> getSoftwareIdKeyset() throws GameException {
    Collection<KeyInRelationship<SoftwareIdValue>> retSoftwareIdKeyset = null;

    try {
      Fqn<Collection<Key<SoftwareIdValue>>> fqnSoftwareIdFolder = Fqn.createCollectionFqn(
              SoftwareIdValue.class);

      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      retSoftwareIdKeyset = cache.getKeys(fqnSoftwareIdFolder);

      return retSoftwareIdKeyset;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Reads one SoftwareIdValue by its id text from the root folder, and a missing id throws
   * GameException. getGameIdBySoftwareId reads the same item but returns only its game id.
   */
  public SoftwareIdValue getSoftwareIdValue(String aSoftwareId)
          throws GameException {
    try {
      Fqn<Collection<Key<SoftwareIdValue>>> fqnSoftwareIdFolder = Fqn.createCollectionFqn(
              SoftwareIdValue.class);
      Fqn<Key<SoftwareIdValue>> fqnSoftwareIdItem = Fqn.createItemFqn(fqnSoftwareIdFolder, aSoftwareId);

      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      return (SoftwareIdValue) cache.getValueObject(fqnSoftwareIdItem);
    } catch (MalformedFqnException e) {
      throw new GameException(e);
    } catch (FqnNotExistException e) {
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    } catch (ServiceNotFoundException e) {
      throw new GameException(e);
    } catch (ServiceInitException e) {
      throw new GameException(e);
    }
  }

  /**
   * Keys of the root Skin folder, whose values getAllSkins returns.
   */
  @Override
  public Collection<KeyInRelationship<SkinValue>> getSkinKeyset()
      throws GameException {
    Collection<KeyInRelationship<SkinValue>> retSkinSet = null;

    try {
      ICacheService cache = com.mitatia.framework.services
          .Broker.getInstance()
              .getService(ICacheService.class);

      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(
              SkinValue.class);
      retSkinSet = cache.getKeys(fqnSkinFolder);

      return retSkinSet;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Root Regulator folder keyed by regulator code; getGameByRegulator descends from the same item.
   */
  public RegulatorValue getRegulator(String aRegulatorCd) throws GameException {
    RegulatorValue regulator = null;

    try {
      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      Fqn<Collection<Key<RegulatorValue>>> fqnRegulatorFolder = Fqn.createCollectionFqn(
              RegulatorValue.class);
      
      Fqn<Key<RegulatorValue>> fqnRegulatorItem =
          Fqn.createItemFqn(fqnRegulatorFolder, aRegulatorCd);
      
      regulator = (RegulatorValue) cache.getValueObject(fqnRegulatorItem);

      return regulator;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * Matches the skin's anonymizer statuses by name, ignoring case. A missing skin path returns
   * null rather than throwing.
   */
  @Override
  public IPAnonymizerStatusValue getIPAnonymizerStatusValue(String aSkinCode,
      String aAnonymizerStatusName) throws GameException {
    Collection<IPAnonymizerStatusValue> ipAnonymizerStatusValues = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCode);

      Fqn<Collection<Key<IPAnonymizerStatusValue>>> fqnIPAnonymizerStatusValueFolder =
          Fqn.createCollectionFqn(fqnSkinItem, IPAnonymizerStatusValue.class);

      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // Every status under Skin/<code>/IPAnonymizerStatus is fetched and scanned in memory.
      ipAnonymizerStatusValues = cache.getValueObjects(fqnIPAnonymizerStatusValueFolder);

      // A null result skips the loop and ends with null.
      if (ipAnonymizerStatusValues != null) {
        for (IPAnonymizerStatusValue statusValue : ipAnonymizerStatusValues) {
          // The stored name is the receiver, so a null aAnonymizerStatusName never matches, while
          // "Active" and "ACTIVE" match each other.
          if (statusValue.mAnonymizerStatusName.equalsIgnoreCase(aAnonymizerStatusName)) {
            return statusValue;
          }
        }
      }

      // No match gives null, the same result as a missing skin path.
      return null;
    } catch (FqnNotExistException ne) {
      return null;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException ce) {
      throw new GameException(ce);
    }
  }

  /**
   * The pay model id arrives as text and is used as given, so it must be the same decimal form the
   * other lookups produce with String.valueOf, e.g. "42".
   */
  @Override
  public Collection<PresentationTypeValue> getPresentationTypes(String aSkinCd, String aChannel, String aPayModelId) throws GameException {
    Collection<PresentationTypeValue> result = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
              Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
              Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem = Fqn.createItemFqn(fqnPayModelFolder, aPayModelId);

      // PresentationType folder under Skin/<skin>/Channel/<channel>/PayModel/<id>.
      Fqn<Collection<Key<PresentationTypeValue>>> fqn = Fqn.createCollectionFqn(fqnPayModelItem,
              PresentationTypeValue.class);

      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);
      // The result is returned after the try; every failure throws before reaching that return.
      result = cache.getValueObjects(fqn);
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (ServiceException e) {
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    }

    return result;
  }

  @Override
  public int getPaymodelId(String aSoftwareId) throws GameException {
    return 0;
  }

  @Override
  public String getSoftwareId(int aPayModelId) throws GameException {
    return null;
  }

  @Override
  public VenCountryValue getVendorCountry(int aVendorId, String aVendorCountryCd)
      throws GameException {
    VenCountryValue vendorCountryValue = null;

    try {
      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // Root Vendor folder keyed by vendor id.
      Fqn<Collection<Key<VendorValue>>> fqnVendorFolder = Fqn.createCollectionFqn(VendorValue.class);

      Fqn<Key<VendorValue>> fqnVendorItem =
          Fqn.createItemFqn(fqnVendorFolder, Integer.toString(aVendorId));

      // VenCountry folder under the vendor item.
      Fqn<Collection<Key<VenCountryValue>>> fqnVendorCountryFolder =
          Fqn.createCollectionFqn(fqnVendorItem, VenCountryValue.class);

      // Vendor country keys are the vendor id followed by the country code.
      Fqn<Key<VenCountryValue>> fqnVendorCountryItem =
          Fqn.createItemFqn(fqnVendorCountryFolder, String.valueOf(aVendorId) + aVendorCountryCd);

      // With vendor 12 and country code "US" the item key is "12US", read under
      // Vendor/12/VenCountry. A missing node returns null.
      vendorCountryValue = (VenCountryValue) cache.getValueObject(fqnVendorCountryItem);

      return vendorCountryValue;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (FqnNotExistException ne) {
      // Absence gives null, while MalformedFqnException, listed first here, still throws.
      return null;
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
  }

  @Override
  public VenStateValue getVendorState(int aVendorId, String aVendorCountryCd, String aVendorStateCd)
      throws GameException {
    VenStateValue vendorStateValue = null;

    try {
      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // Root Vendor folder again, keyed by vendor id.
      Fqn<Collection<Key<VendorValue>>> fqnVendorFolder = Fqn.createCollectionFqn(VendorValue.class);

      Fqn<Key<VendorValue>> fqnVendorItem =
          Fqn.createItemFqn(fqnVendorFolder, Integer.toString(aVendorId));

      // VenCountry folder under Vendor/12 for vendor 12.
      Fqn<Collection<Key<VenCountryValue>>> fqnVendorCountryFolder =
          Fqn.createCollectionFqn(fqnVendorItem, VenCountryValue.class);

      // Same country key text that getVendorCountry builds, so the state folder hangs under that
      // country node.
      Fqn<Key<VenCountryValue>> fqnVendorCountryItem =
          Fqn.createItemFqn(fqnVendorCountryFolder, String.valueOf(aVendorId) + aVendorCountryCd);

      // VenState folder under the country item.
      Fqn<Collection<Key<VenStateValue>>> fqnVendorStateFolder =
          Fqn.createCollectionFqn(fqnVendorCountryItem, VenStateValue.class);

      // Vendor state keys are the vendor id followed by the country and state codes.
      Fqn<Key<VenStateValue>> fqnVendorStateItem =
          Fqn.createItemFqn(fqnVendorStateFolder,
              String.valueOf(aVendorId) + aVendorCountryCd + aVendorStateCd);

      // With vendor 12, country "US" and state "NV" the key is "12USNV" under
      // Vendor/12/VenCountry/12US/VenState. A missing node returns null.
      vendorStateValue = (VenStateValue) cache.getValueObject(fqnVendorStateItem);

      return vendorStateValue;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (FqnNotExistException ne) {
      // Absence gives null.
      return null;
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
  }

  /**
   * Exactly one jackpot group is required: none or several throw GameException, while a missing
   * path returns null.
   */
  @Override
  public JackpotGroupValue getJackpotGroupValue(String aSkinCd, String aChannel, String aPresType,
      int aPayModelId, String aCurrencyCd, int aDenomId) throws GameException {
    JackpotGroupValue valueObject = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);

      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresType);

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      Fqn<Key<DenomValue>> fqnDenomItem =
          Fqn.createItemFqn(fqnDenomFolder, String.valueOf(aDenomId));

      // JackpotGroup folder under the denom item.
      Fqn<Collection<Key<JackpotGroupValue>>> fqnJackpotFolder =
          Fqn.createCollectionFqn(fqnDenomItem, JackpotGroupValue.class);

      // We expect to get only 1.
      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // Values are fetched whole for the count check.
      Collection<JackpotGroupValue> collJackpotGroups = cache.getValueObjects(fqnJackpotFolder);

      if (collJackpotGroups.size() != 1) {
        // The message lists all six path codes, so the failing path can be traced.
        throw new GameException(
            new StringBuilder("ONLY 1 JackpotGroupValue is expected for FQN: [Skin/")
                .append(aSkinCd)
                .append("/channel/")
                .append(aChannel)
                .append("/presentationType/")
                .append(aPresType)
                .append("/paymodelId/")
                .append(aPayModelId)
                .append("/currencyCd/")
                .append(aCurrencyCd)
                .append("/denomId/")
                .append(aDenomId)
                .append("]")
                .toString());
      }

      // The count check leaves one element.
      valueObject = collJackpotGroups.iterator().next();

      return valueObject;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (FqnNotExistException ne) {
      return null;
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
  }

  /**
   * The multiplier item is keyed by its id under the denom, and the spot is matched by exact int
   * equality. Returns the first match, or null when none matches or the path is missing.
   */
  @Override
  public BetMultiplierSpotValue getBetMultiplierSpotValue(String aSkinCd, String aChannel,
      String aPresType, int aPayModelId, String aCurrencyCd, int aDenomId, int aBetMultiplierId,
      int aSpot) throws GameException {
    BetMultiplierSpotValue valueObject = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);

      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresType);

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      Fqn<Key<DenomValue>> fqnDenomItem =
          Fqn.createItemFqn(fqnDenomFolder, String.valueOf(aDenomId));

      // BetMultiplier folder under the denom.
      Fqn<Collection<Key<BetMultiplierValue>>> fqnBetMultiplierFolder =
          Fqn.createCollectionFqn(fqnDenomItem, BetMultiplierValue.class);

      // aBetMultiplierId keys the item, so 4 gives "4"; getBetMultiplier instead scans by
      // multiplier value.
      Fqn<Key<BetMultiplierValue>> fqnBetMultiplierItem =
          Fqn.createItemFqn(fqnBetMultiplierFolder, String.valueOf(aBetMultiplierId));

      // Spot folder under that bet multiplier item.
      Fqn<Collection<Key<BetMultiplierSpotValue>>> fqnBetMultiplierSpotFolder =
          Fqn.createCollectionFqn(fqnBetMultiplierItem, BetMultiplierSpotValue.class);

      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // All spots are read and then scanned.
      Collection<BetMultiplierSpotValue> collBetMultiplierSpotValue =
          cache.getValueObjects(fqnBetMultiplierSpotFolder);

      for (BetMultiplierSpotValue betMultiplierSpotValueItem : collBetMultiplierSpotValue) {
        // A request for spot 2 matches only an entry whose mSpot is 2.
        if (aSpot == betMultiplierSpotValueItem.mSpot) {
          valueObject = betMultiplierSpotValueItem;
          // break keeps the first match in cache order.
          break;
        }
      }

      return valueObject;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (FqnNotExistException ne) {
      return null;
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
  }

  /**
   * The spot folder sits directly under the denom here, not under a bet multiplier as in
   * getBetMultiplierSpotValue. A missing path returns null.
   */
  @Override
  public Collection<BetMultiplierSpotValue> getBetMultiplierSpotValues(String aSkinCd,
      String aChannel, String aPresType, int aPayModelId, String aCurrencyCd, int aDenomId)
      throws GameException {
    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);

      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresType);

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      Fqn<Key<DenomValue>> fqnDenomItem =
          Fqn.createItemFqn(fqnDenomFolder, String.valueOf(aDenomId));

      // Spot folder directly under the denom, giving .../Currency/USD/Denom/3/BetMultiplierSpot.
      Fqn<Collection<Key<BetMultiplierSpotValue>>> fqnBetMultiplierSpotFolder =
          Fqn.createCollectionFqn(fqnDenomItem, BetMultiplierSpotValue.class);

      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // Returns the folder's values as the cache gives them.
      return cache.getValueObjects(fqnBetMultiplierSpotFolder);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (FqnNotExistException ne) {
      return null;
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
  }

  /**
   * The jackpot band sits under the bet multiplier item. Exactly one is required, otherwise
   * GameException; a missing path returns null.
   */
  @Override
  public JackpotBandValue getJackpotBandValue(String aSkinCd, String aChannel, String aPresType,
      int aPayModelId, String aCurrencyCd, int aDenomId, int aBetMultiplierId)
      throws GameException {
    JackpotBandValue valueObject = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<PayModelValue>>> fqnPayModelFolder =
          Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(fqnPayModelFolder, String.valueOf(aPayModelId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder =
          Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class);

      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(fqnPresTypeFolder, aPresType);

      Fqn<Collection<Key<CurrencyValue>>> fqnCurrencyFolder =
          Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem = Fqn.createItemFqn(fqnCurrencyFolder, aCurrencyCd);

      Fqn<Collection<Key<DenomValue>>> fqnDenomFolder =
          Fqn.createCollectionFqn(fqnCurrencyItem, DenomValue.class);

      Fqn<Key<DenomValue>> fqnDenomItem =
          Fqn.createItemFqn(fqnDenomFolder, String.valueOf(aDenomId));

      Fqn<Collection<Key<BetMultiplierValue>>> fqnBetMultiplierFolder =
          Fqn.createCollectionFqn(fqnDenomItem, BetMultiplierValue.class);

      // Bet multiplier item keyed by id, as in getBetMultiplierSpotValue.
      Fqn<Key<BetMultiplierValue>> fqnBetMultiplierItem =
          Fqn.createItemFqn(fqnBetMultiplierFolder, String.valueOf(aBetMultiplierId));

      // JackpotBand folder under that item.
      Fqn<Collection<Key<JackpotBandValue>>> fqnJackpotBandFolder =
          Fqn.createCollectionFqn(fqnBetMultiplierItem, JackpotBandValue.class);

      // We expect to get only 1.
      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // Values are fetched whole for the count check.
      Collection<JackpotBandValue> collJackpotBands = cache.getValueObjects(fqnJackpotBandFolder);

      if (collJackpotBands.size() != 1) {
        throw new GameException(
            new StringBuilder("ONLY 1 JackpotBandValue is expected for FQN: [Skin/")
                .append(aSkinCd)
                .append("/channel/")
                .append(aChannel)
                .append("/presentationType/")
                .append(aPresType)
                .append("/paymodelId/")
                .append(aPayModelId)
                .append("/currencyCd/")
                .append(aCurrencyCd)
                .append("/denomId/")
                .append(aDenomId)
                .append("/betMultiplier/")
                .append(aBetMultiplierId)
                .append("]")
                .toString());
      }

      valueObject = collJackpotBands.iterator().next();

      return valueObject;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (FqnNotExistException ne) {
      return null;
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
  }

  /**
   * Scans the skin's currencies, matching the code while ignoring case. aCurrencyCd must be
   * non-null because it is the receiver of equalsIgnoreCase. A missing path returns null.
   */
  @Override
  public SkinCurrencyValue getSkinCurrency(String aSkinCd, String aCurrencyCd)
      throws GameException {
    SkinCurrencyValue valueObject = null;

    try {
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      // SkinCurrency folder directly under the skin, with no pay model or channel level.
      Fqn<Collection<Key<SkinCurrencyValue>>> fqnSkinCurrencyFolder =
          Fqn.createCollectionFqn(fqnSkinItem, SkinCurrencyValue.class);

      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      // All skin currencies are read, then scanned.
      Collection<SkinCurrencyValue> skinCurrencySet = cache.getValueObjects(fqnSkinCurrencyFolder);

      for (SkinCurrencyValue skinCurrency : skinCurrencySet) {
        // "usd" matches a stored "USD"; a stored null code never matches because it is the
        // argument, not the receiver.
        if (aCurrencyCd.equalsIgnoreCase(skinCurrency.mCurrencyCode)) {
          valueObject = skinCurrency;
          // The first match in cache order wins.
          break;
        }
      }

      return valueObject;
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (FqnNotExistException ne) {
      return null;
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
  }

  /**
   * Exact long equality on mTotalBet. Returns the first match, or null when none matches.
   */
  @Override
  public TotalBetValue getTotalBet(String aSkinCd, String aChannel, String aPresType,
      int aPayModelId, String aCurrencyCd, long aTotalBet) throws GameException {
    // A missing path throws from getTotalBets before the scan.
    Collection<TotalBetValue> totalBets =
        getTotalBets(aSkinCd, aChannel, aPresType, aPayModelId, aCurrencyCd);

    for (TotalBetValue tbv : totalBets) {
      // Exact long comparison: a request for 500 matches only a stored 500.
      if (tbv.mTotalBet == aTotalBet) {
        return tbv;
      }
    }

    return null;
  }

  /**
   * Same level order as the other channel lookups, built inline; a missing path throws.
   */
  @Override
  public Collection<TotalBetValue> getTotalBets(String aSkinCd, String aChannel, String aPresType,
      int aPayModelId, String aCurrencyCd) throws GameException {
    Collection<TotalBetValue> result = null;

    try {
      // Each statement builds a folder and the item under it in one expression, giving the same
      // path as the multi-step lookups.
      Fqn<Key<SkinValue>> fqnSkinItem =
          Fqn.createItemFqn(Fqn.createCollectionFqn(SkinValue.class), aSkinCd);

      Fqn<Key<ChannelValue>> fqnChannelItem =
          Fqn.createItemFqn(Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class), aChannel);

      Fqn<Key<PayModelValue>> fqnPayModelItem =
          Fqn.createItemFqn(Fqn.createCollectionFqn(fqnChannelItem, PayModelValue.class),
              String.valueOf(aPayModelId));

      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem =
          Fqn.createItemFqn(Fqn.createCollectionFqn(fqnPayModelItem, PresentationTypeValue.class),
              aPresType);

      Fqn<Key<CurrencyValue>> fqnCurrencyItem =
          Fqn.createItemFqn(Fqn.createCollectionFqn(fqnPresTypeItem, CurrencyValue.class),
              aCurrencyCd);

      // TotalBet folder under Skin/abc/Channel/X/PayModel/7/PresentationType/P/Currency/USD for
      // the example codes.
      Fqn<Collection<Key<TotalBetValue>>> fqn =
          Fqn.createCollectionFqn(fqnCurrencyItem, TotalBetValue.class);

      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      result = cache.getValueObjects(fqn);

      return result;
    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (ServiceException e) {
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    }
  }

  /**
   * The path is Regulator/Channel/SoftwareId/Game. Returns the first game, or null when there is
   * none. Every exception, runtime ones included, becomes GameException.
   */
  @Override
  public GameValue getGameByRegulator(String aRegulatorCd, String aChannel, String aSoftwareId)
      throws GameException {
    GameValue res = null;

    try {
      Fqn<Collection<Key<RegulatorValue>>> fqnRegFolder =
          Fqn.createCollectionFqn(RegulatorValue.class);

      // The path starts from a root Regulator item, not from a skin.
      Fqn<Key<RegulatorValue>> fqnRegItem = Fqn.createItemFqn(fqnRegFolder, aRegulatorCd);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder =
          Fqn.createCollectionFqn(fqnRegItem, ChannelValue.class);

      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, aChannel);

      Fqn<Collection<Key<SoftwareIdValue>>> fqnSoftFolder =
          Fqn.createCollectionFqn(fqnChannelItem, SoftwareIdValue.class);

      // Software id item under the regulator's channel.
      Fqn<Key<SoftwareIdValue>> fqnSoftItem = Fqn.createItemFqn(fqnSoftFolder, aSoftwareId);

      Fqn<Collection<Key<GameValue>>> fqnGameFolder =
          Fqn.createCollectionFqn(fqnSoftItem, GameValue.class);

      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      Collection<GameValue> resList = cache.getValueObjects(fqnGameFolder);

      // A null result and an empty one both leave res as null.
      if (resList != null && !resList.isEmpty()) {
        res = resList.iterator().next();
      }

      return res;
    } catch (Exception e) {
      throw new GameException(e);
    }
  }

  /**
   * The initial empty list is replaced by the cache's collection on success.
   */
  @Override
  public Collection<ProxyValue> getProxyServers(String aSkinCd) throws GameException {
    // Every catch clause throws, so this starting list is returned only if the cache read replaced
    // it.
    Collection<ProxyValue> proxyServers = new ArrayList<>();
    try {
      ICacheService cache;

      cache = com.mitatia.framework.services.Broker.getInstance().getService(
          ICacheService.class);

      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);

      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, aSkinCd);

      // ProxyValue folder under Skin/<aSkinCd>.
      Fqn<Collection<Key<ProxyValue>>> fqnMethodFolder =
          Fqn.createCollectionFqn(fqnSkinItem, ProxyValue.class);

      proxyServers = cache.getValueObjects(fqnMethodFolder);

    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (ServiceNotFoundException e) {
      throw new GameException(e);
    } catch (ServiceInitException e) {
      throw new GameException(e);
    } catch (CacheException e) {
      throw new GameException(e);
    }

    return proxyServers;
  }

  /**
   * The path is Skin/Game/ChannelPresentationType. A missing node throws GameException.
   */
  @Override
  public Collection<ChannelPresentationTypeValue> getSupportedChanelPresentation(String skinCode, int gameId) throws GameException{
    Collection<ChannelPresentationTypeValue> collChannelPres = null;
    try {
      // Create SkinItem FQN
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);
      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, skinCode);

      // Create Game Item FQN
      Fqn<Collection<Key<GameValue>>> fqnGameFolder = Fqn.createCollectionFqn(fqnSkinItem, GameValue.class);
      // Game 42 under skin "abc" gives Skin/abc/Game/42, the item whose ChannelPresentationType
      // folder is read.
      Fqn<Key<GameValue>> fqnGameItem = Fqn.createItemFqn(fqnGameFolder, String.valueOf(gameId));

      // Create the ChannelPresentation Type FQN
      Fqn<Collection<Key<ChannelPresentationTypeValue>>> fqnChannelPresFolder =
              Fqn.createCollectionFqn(fqnGameItem, ChannelPresentationTypeValue.class);

      // Get the core cache service
      ICacheService cache =
              com.mitatia.framework.services.Broker.getInstance().getService(
                      ICacheService.class);


      collChannelPres = cache.getValueObjects(fqnChannelPresFolder);

    } catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
    // Returned after the try; failures throw before this line.
    return collChannelPres;
  }

  /**
   * Both enums are keyed by name() here, while getPayModel and the channel lookups use toString().
   * In each case the text must equal the stored key. Returns null when no technology is stored;
   * only the first one is used.
   */
  public TechnologyTypeValue getTechnologyBySkinChannelGamePresentationType(String skinCode, ChannelEnum channel, PresentationTypeEnum presentationType, int gameId)
          throws GameException {
    try{
      Fqn<Collection<Key<SkinValue>>> fqnSkinFolder = Fqn.createCollectionFqn(SkinValue.class);
      Fqn<Key<SkinValue>> fqnSkinItem = Fqn.createItemFqn(fqnSkinFolder, skinCode);

      Fqn<Collection<Key<ChannelValue>>> fqnChannelFolder = Fqn.createCollectionFqn(fqnSkinItem, ChannelValue.class);
      // name() gives the constant's declared name, which can differ from toString() when the enum
      // overrides toString().
      Fqn<Key<ChannelValue>> fqnChannelItem = Fqn.createItemFqn(fqnChannelFolder, channel.name());

      Fqn<Collection<Key<GameValue>>> fqnGameFolder = Fqn.createCollectionFqn(fqnChannelItem, GameValue.class);
      Fqn<Key<GameValue>> fqnGameItem = Fqn.createItemFqn(fqnGameFolder, Integer.toString(gameId));

      Fqn<Collection<Key<PresentationTypeValue>>> fqnPresTypeFolder = Fqn.createCollectionFqn(fqnGameItem, PresentationTypeValue.class);
      Fqn<Key<PresentationTypeValue>> fqnPresTypeItem = Fqn.createItemFqn(fqnPresTypeFolder, presentationType.name());

      // TechnologyType folder under the presentation type item.
      Fqn<Collection<Key<TechnologyTypeValue>>> fqnTechTypeFolder = Fqn.createCollectionFqn(fqnPresTypeItem, TechnologyTypeValue.class);

      ICacheService cache = com.mitatia.framework.services.Broker.getInstance().getService(ICacheService.class);

      // Values are read before keys, so an empty value folder ends the method without reading
      // keys.
      Collection<TechnologyTypeValue> techValueCollections = cache.getValueObjects(fqnTechTypeFolder);
      if (techValueCollections.isEmpty()) {
        return null;
      }
      TechnologyTypeValue dbValue = techValueCollections.iterator().next();
      // A new TechnologyTypeValue is built from the first cached value, so the date and
      // integration type set below go on this copy rather than on the cached object.
      TechnologyTypeValue result = new TechnologyTypeValue(dbValue.mCode.name(), dbValue.mDescription);
      // A second read fetches the folder's keys, because the date and integration type are
      // relationship attributes rather than fields of the cached value.
      Collection<KeyInRelationship<TechnologyTypeValue>> keys = cache.getKeys(fqnTechTypeFolder);
      // Without keys, the copy is returned with no effective date or integration type set.
      if (keys.isEmpty()) {
        return result;
      }
      // The first key in the key collection supplies the attributes.
      KeyInRelationship<TechnologyTypeValue> key = keys.iterator().next();
      // The cast to Date raises ClassCastException for a differently typed stored value, and no
      // catch clause handles it.
      Date effectiveDate = (Date) key.getRelationshipAttributes().get("technologyTypeEffectiveDate");
      String integrationTypeString = (String) key.getRelationshipAttributes().get("technologyIntegrationType");
      result.setEffectiveDate(effectiveDate);
      // Enum.valueOf throws IllegalArgumentException for text matching no constant and
      // NullPointerException for an absent attribute. Neither is caught here.
      result.setIntegrationType(TechnologyIntegrationType.valueOf(integrationTypeString));
      return result;
    }catch (FqnNotExistException ne) {
      throw new GameException(ne);
    } catch (MalformedFqnException mf) {
      throw new GameException(mf);
    } catch (CacheException ce) {
      throw new GameException(ce);
    } catch (ServiceException se) {
      throw new GameException(se);
    }
  }

  /**
   * Returns the singleton through JamonAspect's monitoring advice. Any Throwable from the advice
   * is rethrown unchanged through rethrow.
   */
  public static CacheUtil getInstance() {
    try {
      // A new JoinPoint is made per call; the two nulls stand for the absent this and target of a
      // static method.
      JoinPoint point = Factory.makeJP(getInstanceJoinPoint, (Object) null, (Object) null);
      // aspectOf returns the aspect instance that holds the monitoring advice.
      JamonAspect aspect = JamonAspect.aspectOf();
      // The closure carries the join point so the advice can run getInstance_aroundBody2; whatever
      // the advice returns is cast back to CacheUtil.
      return (CacheUtil) aspect.cacheUtilStaticCallJamonMonitor((new CacheUtil$AjcClosure3(new Object[]{point})).linkClosureAndJoinPoint(65536));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Obtains the cache service through the same monitored path. getSystemSetting is the only method
   * in this class that uses it; every other lookup calls the Broker directly.
   */
  public static ICacheService getCache() throws ServiceException {
    try {
      // Same pattern as getInstance, but built from the getCache static part.
      JoinPoint point = Factory.makeJP(getCacheJoinPoint, (Object) null, (Object) null);
      JamonAspect aspect = JamonAspect.aspectOf();
      // The advice's result is cast to ICacheService; the closure's body is getCache_aroundBody0,
      // the direct Broker lookup.
      return (ICacheService) aspect.cacheUtilStaticCallJamonMonitor((new CacheUtil$AjcClosure1(new Object[]{point})).linkClosureAndJoinPoint(65536));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a cache path from a list of (value-object class, key) pairs and returns either the
   * single item at its end or the whole last folder. Example: [(SkinValue.class, "abc"),
   * (GameValue.class, "7")] ends on game item 7 under skin abc and yields a one-element
   * collection. With "7" replaced by null, every game under skin abc is returned.
   */
  public <T extends IValueObject> Collection<T> getValueObjectsByDynamicKeys(List<KeyValuePair> pairs) throws GameException {
    // A null or empty list returns null, not an empty collection.
    if(pairs == null || pairs.size()==0){
      return null;
    }
    // The size is read once; the loop uses it to recognize the last pair.
    int pairsSize = pairs.size();
    // Replaced by the cache's collection when a folder is read, or given one element when an item
    // is read.
    Collection<T> returnValueObjects = new ArrayList<>();

    // Both start null. The first qualifying pair sets the folder, and each qualifying pair before
    // the last also sets the item.
    Fqn<Collection<Key<T>>> fqnFolder = null;
    Fqn<Key<T>> fqnItem = null;
    KeyValuePair pair;
    Object pairKey;
    Object pairValue;

    try {
      // Pairs are walked in list order, so the list must run from the root level down.
      for(int i=0; i<pairsSize; i++){
        pair = pairs.get(i);
        // Null pairs, and pairs whose key is not an IValueObject class, are skipped and leave the
        // path unchanged.
        if(pair != null){
          pairKey = pair.getKey();
          pairValue = pair.getValue();
          // A key that is not a Class, for example a String, is skipped.
          if(pairKey instanceof Class){
            Class valueObjectClass = (Class)pairKey;
            // Classes that do not implement IValueObject are skipped as well.
            if(IValueObject.class.isAssignableFrom(valueObjectClass)){
              // The first qualifying pair opens a root folder. Each later one opens a folder under
              // the item built by the previous pair.
              if(fqnFolder == null && fqnItem ==null){
                fqnFolder = Fqn.createCollectionFqn(valueObjectClass);
              }else if(fqnItem !=null){
                fqnFolder = Fqn.createCollectionFqn(fqnItem,valueObjectClass);
              }

              if(fqnFolder != null){
                // For every pair before the last, the value becomes an item key through
                // String.valueOf, so a null value there becomes the text "null". Only a null value
                // in the last pair means the path stops at that pair's folder.
                if(i != pairsSize-1){
                  // An Integer value 7 becomes the key "7".
                  fqnItem = Fqn.createItemFqn(fqnFolder, String.valueOf(pairValue));
                }else{
                  if(pairValue != null){
                    fqnItem = Fqn.createItemFqn(fqnFolder, String.valueOf(pairValue));
                  }
                }
              }
            }
          }
        }
      }

      // Broker here is the imported class, the same service lookup the other methods write out in
      // full.
      ICacheService cache = Broker.getInstance().getService(ICacheService.class);
      // An item is read only when its string form is longer than the folder's, that is, when the
      // item lies below the last folder. When the last value is null, fqnItem is still the item
      // one level above that folder, so the folder is read instead.
      boolean isItem = (String.valueOf(fqnItem).length()
              > String.valueOf(fqnFolder).length()) && (!"null".equalsIgnoreCase(String.valueOf(fqnItem)));
      // Trace for [(SkinValue, "abc"), (GameValue, null)]: the folder is Game under Skin/abc while
      // the item stays Skin/abc, so the folder branch runs and returns every game of that skin.
      if(isItem){
        // there is a item
        T object = (T) cache.getValueObject(fqnItem);
        // With [(SkinValue, "abc"), ("x", "y")] the second pair is skipped, and the item Skin/abc
        // lies below the Skin folder, so this branch reads that single skin.
        returnValueObjects.add(object);
      }else{
        // The cache's collection replaces the ArrayList built at the start.
        returnValueObjects = cache.getValueObjects(fqnFolder);
      }
    }catch (Exception e){
      // Every exception, including runtime ones, is wrapped in GameException.
      throw new GameException(e);
    }
    return returnValueObjects;
  }

  /**
   * Never returns an empty Optional: a missing node throws GameException.
   */
  @Override
  public Optional<Integer> getGameIdBySoftwareId(String softwareId) throws GameException {
    try {
      Fqn<Collection<Key<SoftwareIdValue>>> fqnSoftwareIdFolder =
              Fqn.createCollectionFqn(SoftwareIdValue.class);
      Fqn<Key<SoftwareIdValue>> fqnSoftwareIdItem = Fqn.createItemFqn(fqnSoftwareIdFolder, softwareId);

      ICacheService cache =
              
                      com.mitatia.framework.services.Broker.getInstance()
                              .getService(ICacheService.class);

      // Reads the SoftwareIdValue and wraps its mGameId in an Optional; getSoftwareIdValue reads
      // the same item but returns the whole value.
      return Optional.of(((SoftwareIdValue)cache.getValueObject(fqnSoftwareIdItem)).mGameId);
    } catch (FqnNotExistException | MalformedFqnException | CacheException | ServiceException e) {
      throw new GameException(e);
    }
  }

  /**
   * Unmonitored body behind getCache: a direct Broker lookup.
   */
  static final ICacheService getCache_aroundBody0(JoinPoint point) throws ServiceException {
    // Throws ServiceException unchanged to its caller; getSystemSetting is the method that wraps
    // it.
    return com.mitatia.framework.services.Broker.getInstance().getService(ICacheService.class);
  }

  /**
   * Unmonitored body behind getInstance: returns the singleton.
   */
  static final CacheUtil getInstance_aroundBody2(JoinPoint point) {
    return gInstance;
  }

  /**
   * Builds the static join point parts that describe getCache and getInstance for the monitoring
   * advice. It must run before either method is called.
   */
  private static void initJoinPoints() {
    // The Factory is created with the source file name and the class, and it builds the static
    // parts below.
    Factory factory = new Factory("CacheUtil.java", CacheUtil.class);
    // A method-execution static part whose signature names getCache, its declaring class, empty
    // parameter lists, its ServiceException throws clause and its ICacheService return type.
    getCacheJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCache", "com.mitatia.rgs.util.CacheUtil", "", "", "com.mitatia.framework.services.ServiceException", "com.mitatia.framework.cache.ICacheService"), 86);
    // The same for getInstance, whose throws clause is empty and whose return type is CacheUtil.
    getInstanceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.mitatia.rgs.util.CacheUtil", "", "", "", "com.mitatia.rgs.util.CacheUtil"), 90);
  }

  // Rethrows any throwable from the woven around advice without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call sites, so this unchecked cast lets a checked
    // Throwable escape without being declared. The method never returns normally, so the callers'
    // throw of its result is never reached.
    throw (T) thrown;
  }
}
