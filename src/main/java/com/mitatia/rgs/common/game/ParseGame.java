/*
 * Builds, once at class load, the shared XMLToDataNode parser for two formula dialects: an older
 * dot-path dialect as version 0 and a function-based dialect as version 1. For each dialect, the
 * static block first fills a formula factory with named custom functions. It then builds
 * accessor-source and builder arrays whose formula-aware entries are constructed with that same
 * formula factory. Last, newGameParser wraps one DataNodeHandlerFactory per version in a
 * GameVersionHandlerFactory. All of this state is static and shared by every subclass.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.IAccessorFactory;
import com.mitatia.framework.data.IBuilderFactory;
import com.mitatia.framework.data.accessor.formula.FormulaAccessorFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.DotPathFormulaFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.DotPathProxyFactory;
import com.mitatia.framework.data.text.xml.DataNodeHandlerFactory;
import com.mitatia.framework.data.text.xml.IHandlerFactory;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.rgs.common.data.formula.BitShiftAccessor;
import com.mitatia.rgs.common.data.formula.BitShiftFactory;
import com.mitatia.rgs.common.data.formula.BitwiseAccessor;
import com.mitatia.rgs.common.data.formula.BitwiseFactory;
import com.mitatia.rgs.common.data.formula.DblFactory;
import com.mitatia.rgs.common.data.formula.GetIndexedFactory;
import com.mitatia.rgs.common.data.formula.GlowCompareFactory;
import com.mitatia.rgs.common.data.formula.GlowPatternFactory;
import com.mitatia.rgs.common.data.formula.GroupGlowFactory;
import com.mitatia.rgs.common.data.formula.IndexOfFactory;
import com.mitatia.rgs.common.data.formula.LngFactory;
import com.mitatia.rgs.common.data.formula.MaskedCompareDblFactory;
import com.mitatia.rgs.common.data.formula.MaskedCompareFactory;
import com.mitatia.rgs.common.data.formula.MaskedGroupCompareFactory;
import com.mitatia.rgs.common.data.formula.MaskedWildCompareFactory;
import com.mitatia.rgs.common.data.formula.MaskedWildGroupCompareFactory;
import com.mitatia.rgs.common.data.formula.MathAccessor;
import com.mitatia.rgs.common.data.formula.MathFactory;
import com.mitatia.rgs.common.data.formula.MaxFactory;
import com.mitatia.rgs.common.data.formula.MaxGlowFactory;
import com.mitatia.rgs.common.data.formula.MaxIndexFactory;
import com.mitatia.rgs.common.data.formula.MergeGlowFactory;
import com.mitatia.rgs.common.data.formula.ModulusFactory;
import com.mitatia.rgs.common.data.formula.NamedCountFactory;
import com.mitatia.rgs.common.data.formula.NthAccessorFactory;
import com.mitatia.rgs.common.data.formula.NthIndexAccessorFactory;
import com.mitatia.rgs.common.data.formula.NumMatchesFactory;
import com.mitatia.rgs.common.data.formula.RemoveRandomFactory;
import com.mitatia.rgs.common.data.formula.SetCompareFactory;
import com.mitatia.rgs.common.data.formula.StringOpAccessor;
import com.mitatia.rgs.common.data.formula.StringOpFactory;
import com.mitatia.rgs.common.data.formula.StringOpIntAccessor;
import com.mitatia.rgs.common.data.formula.StringOpIntFactory;
import com.mitatia.rgs.common.data.formula.SubsetCompareFactory;
import com.mitatia.rgs.common.data.formula.WeightedStopsFactory;
import com.mitatia.rgs.common.data.formula.gameboard.GameBoardFactory;
import com.mitatia.rgs.common.data.formula.gameboard.GameBoardWaysFactory;
import com.mitatia.rgs.common.data.formula.poker.EvalPokerHandFactory;
import com.mitatia.rgs.common.data.formula.poker.GetPokerHandNameFactory;
import com.mitatia.rgs.common.data.formula.poker.HighlightPokerHandFactory;
import com.mitatia.rgs.common.data.random.RandomAccessorFactory;
import com.mitatia.rgs.common.data.random.RandomBuilderFactory;
import com.mitatia.rgs.common.data.random.RandomLongFactory;
import com.mitatia.rgs.common.data.random.ReelBuilderFactory;
import com.mitatia.rgs.common.data.symbol.PhysicalStopAccessorFactory;
import com.mitatia.rgs.common.data.symbol.SymbolAccessorFactory;
import com.mitatia.rgs.common.data.symbol.VirtualStopAccessorFactory;

/**
 * Abstract base whose only members shown are static, so subclasses inherit the prebuilt parser and
 * the per-version factory tables through the protected fields.
 */
public abstract class ParseGame implements IGame
{
	/**
	 * Created at its declaration, so it already exists when the static block registers functions
	 * on it; Java runs static initializers in textual order.
	 */
	protected static final FormulaAccessorFactory gFormulaFactoryV1 = new FormulaAccessorFactory();
	protected static final IAccessorFactory[] gSourcesV1;
	protected static final IBuilderFactory[] gBuildersV1;

	/**
	 * Assigned inside the static block, and it must be set before gSourcesOld and gBuildersOld are
	 * built, because their constructors receive it.
	 */
	protected static final DotPathFormulaFactory gFormulaFactoryOld;
	protected static final IAccessorFactory[] gSourcesOld;
	protected static final IBuilderFactory[] gBuildersOld;

	/**
	 * A single parser instance created once per class load; newGameParser can still be called to
	 * get a separate instance built from the same tables.
	 */
	protected static final XMLToDataNode gParser;

	static
	{
		/** Load up all of our custom functionality */
		gFormulaFactoryV1.addFunction("glowPattern", GlowPatternFactory.getInstance());
		// addFunction registers each factory under the string given. Most factories are singletons
		// from getInstance, while the bitwise, math, string and shift groups construct one factory
		// per name.
		gFormulaFactoryV1.addFunction("groupGlow", GroupGlowFactory.getInstance());
		gFormulaFactoryV1.addFunction("maskedCompare", MaskedCompareFactory.getInstance());
		gFormulaFactoryV1.addFunction("maskedCompareDbl", MaskedCompareDblFactory.getInstance());
		gFormulaFactoryV1.addFunction("maskedWildCompare", MaskedWildCompareFactory.getInstance());
		gFormulaFactoryV1.addFunction("maskedGroupCompare", MaskedGroupCompareFactory.getInstance());
		gFormulaFactoryV1.addFunction("maskedWildGroupCompare", MaskedWildGroupCompareFactory.getInstance());
		gFormulaFactoryV1.addFunction("setCompare", SetCompareFactory.getInstance());
		gFormulaFactoryV1.addFunction("subsetCompare", SubsetCompareFactory.getInstance());
		gFormulaFactoryV1.addFunction("max", MaxFactory.getInstance());
		gFormulaFactoryV1.addFunction("weightedStops", WeightedStopsFactory.getInstance());
		gFormulaFactoryV1.addFunction("getIndexed", GetIndexedFactory.getInstance());
		gFormulaFactoryV1.addFunction("nth", NthAccessorFactory.getInstance());
		gFormulaFactoryV1.addFunction("nthIndex", NthIndexAccessorFactory.getInstance());
		gFormulaFactoryV1.addFunction("maxIndex", MaxIndexFactory.getInstance());
		gFormulaFactoryV1.addFunction("maxGlow", MaxGlowFactory.getInstance());
		gFormulaFactoryV1.addFunction("glowCompare", GlowCompareFactory.getInstance());
		gFormulaFactoryV1.addFunction("namedCount", NamedCountFactory.getInstance());
		gFormulaFactoryV1.addFunction("mergeGlow", MergeGlowFactory.getInstance());
		gFormulaFactoryV1.addFunction("numMatches", NumMatchesFactory.getInstance());
		gFormulaFactoryV1.addFunction("removeRandom", RemoveRandomFactory.getInstance());
		gFormulaFactoryV1.addFunction("indexOf", IndexOfFactory.getInstance());
		gFormulaFactoryV1.addFunction("evalPokerHand", EvalPokerHandFactory.getInstance());
		gFormulaFactoryV1.addFunction("getPokerHandName", GetPokerHandNameFactory.getInstance());
		gFormulaFactoryV1.addFunction("highlightPokerHand", HighlightPokerHandFactory.getInstance());
		// The same BitwiseFactory class serves all four names, and only the BitwiseAccessor
		// constant passed to its constructor tells bitwiseAnd, bitwiseOr, bitwiseNot and
		// bitwiseXor apart.
		gFormulaFactoryV1.addFunction("bitwiseAnd", new BitwiseFactory(BitwiseAccessor.kAnd));
		gFormulaFactoryV1.addFunction("bitwiseOr", new BitwiseFactory(BitwiseAccessor.kOr));
		gFormulaFactoryV1.addFunction("bitwiseNot", new BitwiseFactory(BitwiseAccessor.kNot));
		gFormulaFactoryV1.addFunction("bitwiseXor", new BitwiseFactory(BitwiseAccessor.kXor));
		gFormulaFactoryV1.addFunction("abs", new MathFactory(MathAccessor.kAbs));
		gFormulaFactoryV1.addFunction("ceil", new MathFactory(MathAccessor.kCeil));
		gFormulaFactoryV1.addFunction("floor", new MathFactory(MathAccessor.kFloor));
		gFormulaFactoryV1.addFunction("pow", new MathFactory(MathAccessor.kPow));
		gFormulaFactoryV1.addFunction("round", new MathFactory(MathAccessor.kRound));
		gFormulaFactoryV1.addFunction("sqrt", new MathFactory(MathAccessor.kSqrt));
		// str, charAt, toLower, toUpper and trim share StringOpFactory with StringOpAccessor
		// constants, while endsWith, startsWith and lastIndexOf below use StringOpIntFactory with
		// StringOpIntAccessor constants.
		gFormulaFactoryV1.addFunction("str", new StringOpFactory(StringOpAccessor.kStr));
		gFormulaFactoryV1.addFunction("charAt", new StringOpFactory(StringOpAccessor.kCharAt));
		gFormulaFactoryV1.addFunction("toLower", new StringOpFactory(StringOpAccessor.kToLower));
		gFormulaFactoryV1.addFunction("toUpper", new StringOpFactory(StringOpAccessor.kToUpper));
		gFormulaFactoryV1.addFunction("trim", new StringOpFactory(StringOpAccessor.kTrim));
		gFormulaFactoryV1.addFunction("endsWith", new StringOpIntFactory(StringOpIntAccessor.kEndsWith));
		gFormulaFactoryV1.addFunction("startsWith", new StringOpIntFactory(StringOpIntAccessor.kStartsWith));
		gFormulaFactoryV1.addFunction("lastIndexOf", new StringOpIntFactory(StringOpIntAccessor.kLastIndexOf));
		gFormulaFactoryV1.addFunction("lng", LngFactory.getInstance());
		gFormulaFactoryV1.addFunction("dbl", DblFactory.getInstance());
		gFormulaFactoryV1.addFunction("shiftLeft", new BitShiftFactory(BitShiftAccessor.kShiftLeft));
		gFormulaFactoryV1.addFunction("shiftRight", new BitShiftFactory(BitShiftAccessor.kShiftRight));
		gFormulaFactoryV1.addFunction("shiftURight", new BitShiftFactory(BitShiftAccessor.kShiftURight));
		gFormulaFactoryV1.addFunction("modulus", ModulusFactory.getInstance());
		// These two formula names do not match their factory class names, so search by the
		// registered string when tracing where getGamePiecePlacement or getGamePieceWays comes
		// from.
		gFormulaFactoryV1.addFunction("getGamePiecePlacement", GameBoardFactory.getInstance());
		gFormulaFactoryV1.addFunction("getGamePieceWays", GameBoardWaysFactory.getInstance());

		// Six sources, added to the handler factory in this array order by buildHandlerFactory,
		// with the formula factory first. The symbol, virtual stop, physical stop and random long
		// factories are each constructed with gFormulaFactoryV1. RandomAccessorFactory is a
		// singleton that also appears in the old array.
		gSourcesV1 = new IAccessorFactory[] {
			gFormulaFactoryV1,
			new SymbolAccessorFactory(gFormulaFactoryV1),
			new VirtualStopAccessorFactory(gFormulaFactoryV1),
			new PhysicalStopAccessorFactory(gFormulaFactoryV1),
			RandomAccessorFactory.getInstance(),
			new RandomLongFactory(gFormulaFactoryV1)
		};
		
		// Both builder factories receive gFormulaFactoryV1, matching the version 1 sources.
		gBuildersV1 = new IBuilderFactory[] {
			new RandomBuilderFactory(gFormulaFactoryV1),
			new ReelBuilderFactory(gFormulaFactoryV1)
		};

		// The old dialect uses a DotPathFormulaFactory and registers entries with addOperator
		// instead of addFunction.
		gFormulaFactoryOld = new DotPathFormulaFactory();

		/** Load up all of our custom functionality */
		gFormulaFactoryOld.addOperator("glowPattern", GlowPatternFactory.getInstance());
		// Only 19 names are registered here, and all of them also appear in the version 1 list.
		// maskedCompareDbl, the wild compares, the poker, bitwise, math, string, lng, dbl, shift,
		// modulus and game board functions go only to gFormulaFactoryV1.
		gFormulaFactoryOld.addOperator("groupGlow", GroupGlowFactory.getInstance());
		gFormulaFactoryOld.addOperator("maskedCompare", MaskedCompareFactory.getInstance());
		gFormulaFactoryOld.addOperator("maskedGroupCompare", MaskedGroupCompareFactory.getInstance());
		gFormulaFactoryOld.addOperator("setCompare", SetCompareFactory.getInstance());
		gFormulaFactoryOld.addOperator("subsetCompare", SubsetCompareFactory.getInstance());
		gFormulaFactoryOld.addOperator("max", MaxFactory.getInstance());
		gFormulaFactoryOld.addOperator("weightedStops", WeightedStopsFactory.getInstance());
		gFormulaFactoryOld.addOperator("getIndexed", GetIndexedFactory.getInstance());
		gFormulaFactoryOld.addOperator("nth", NthAccessorFactory.getInstance());
		gFormulaFactoryOld.addOperator("nthIndex", NthIndexAccessorFactory.getInstance());
		gFormulaFactoryOld.addOperator("maxIndex", MaxIndexFactory.getInstance());
		gFormulaFactoryOld.addOperator("maxGlow", MaxGlowFactory.getInstance());
		gFormulaFactoryOld.addOperator("glowCompare", GlowCompareFactory.getInstance());
		gFormulaFactoryOld.addOperator("namedCount", NamedCountFactory.getInstance());
		gFormulaFactoryOld.addOperator("mergeGlow", MergeGlowFactory.getInstance());
		gFormulaFactoryOld.addOperator("numMatches", NumMatchesFactory.getInstance());
		gFormulaFactoryOld.addOperator("removeRandom", RemoveRandomFactory.getInstance());
		gFormulaFactoryOld.addOperator("indexOf", IndexOfFactory.getInstance());

		// Same layout as gSourcesV1 except that DotPathProxyFactory is inserted second, which
		// gives seven sources instead of six, and the formula-aware factories get
		// gFormulaFactoryOld.
		gSourcesOld = new IAccessorFactory[]
		{
			gFormulaFactoryOld,
			DotPathProxyFactory.getInstance(),
			new SymbolAccessorFactory(gFormulaFactoryOld),
			new VirtualStopAccessorFactory(gFormulaFactoryOld),
			new PhysicalStopAccessorFactory(gFormulaFactoryOld),
			RandomAccessorFactory.getInstance(),
			new RandomLongFactory(gFormulaFactoryOld)
		};

		gBuildersOld = new IBuilderFactory[]
		{
			new RandomBuilderFactory(gFormulaFactoryOld),
			new ReelBuilderFactory(gFormulaFactoryOld)
		};

		// Must stay the last step: newGameParser reads all four source and builder arrays, and
		// calling it earlier would pass null static fields, failing on sources.length inside
		// buildHandlerFactory.
		gParser = newGameParser();
	}

	/**
	 * Each call creates fresh handler factories and a fresh XMLToDataNode, but they are filled
	 * with the same static source and builder objects built in the static block.
	 */
	public static XMLToDataNode newGameParser()
	{
		IHandlerFactory[] factories = new IHandlerFactory[2];
		// Array position matches the version number passed in: index 0 holds the old dot-path
		// dialect with version 0, and index 1 holds the function dialect with version 1.
		factories[0] = buildHandlerFactory(gSourcesOld, gBuildersOld, 0);
		factories[1] = buildHandlerFactory(gSourcesV1, gBuildersV1, 1);
		return new XMLToDataNode(new GameVersionHandlerFactory(factories));
	}

	/**
	 * Creates a DataNodeHandlerFactory tagged with the given version, then adds every source
	 * followed by every builder, each in array order. Empty arrays yield a factory with none
	 * added, and a null array throws NullPointerException at length.
	 */
	protected static IHandlerFactory buildHandlerFactory(IAccessorFactory[] sources, IBuilderFactory[] builders, int version)
	{
		DataNodeHandlerFactory factory = new DataNodeHandlerFactory(version);

		for(int sourceNum=0, numSources=sources.length; sourceNum<numSources; sourceNum++)
		{
			factory.addSource(sources[sourceNum]);
		}
		for(int builderNum=0, numBuilders=builders.length; builderNum<numBuilders; builderNum++)
		{
			factory.addBuilder(builders[builderNum]);
		}

		return factory;
	}
}
