/*
 * Tests game formulas that are declared in XML with source='formula' or source='proxy'. parser
 * wires a formula factory and the dot-path proxy source into a new XMLToDataNode. Functions such
 * as max are registered by name beforehand: as functions that take an argument array, or, in the
 * older dot-path dialect, as operators that pop their operands from a stack. A state built from
 * the STATE_BUILDER node reads the game's own values and the Randoms build source. Formulas are
 * recomputed on each read, and proxies write through to the source.
 */
package com.mitatia.framework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.junit.Test;

import com.mitatia.framework.data.accessor.basetype.IntAccessor;
import com.mitatia.framework.data.accessor.formula.FormulaAccessorFactory;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.framework.data.accessor.formula.dotpath.DotPathFormulaFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.DotPathProxyFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.DataNodeHandlerFactory;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;

/**
 * Game formulas as ParseGame sets them up: functions registered on a formula factory (or, in the
 * older dialect, operators taking their operands from a stack), formulas reading the tree and the
 * named build sources, and the results formatted back to XML.
 */
public class FormulaTest {

    /** The greatest of its arguments, as the game maths functions are written. */
    static class MaxAccessor extends IntAccessor {
        /**
         * The argument accessors, each read against the same node that the max is read on.
         */
        private final IAccessor[] mArgs;

        MaxAccessor(IAccessor[] args) {
            super(null);
            mArgs = args;
        }

        public int getInt(IDataNode node) throws DataException {
            // Starts from Integer.MIN_VALUE so that any argument wins; with no arguments, that
            // value is returned.
            int max = Integer.MIN_VALUE;
            for (IAccessor arg : mArgs) {
                max = Math.max(max, arg.getInt(node));
            }
            return max;
        }
    }

    /**
     * One factory serves both dialects: addFunction uses newAccessor, and addOperator uses
     * newOperator.
     */
    static class MaxFactory implements IFunctionFactory, IOperatorFactory {
        public boolean isFunction() {
            return true;
        }

        public IAccessor newAccessor(IAccessor[] arguments) {
            return new MaxAccessor(arguments);
        }

        /** The older dialect's max takes exactly two operands. */
        public IAccessor newOperator(Stack operands) {
            // The last operand is on top of the stack, so it is popped first; for max(a, b), first
            // is a and second is b.
            IAccessor second = (IAccessor) operands.pop();
            IAccessor first = (IAccessor) operands.pop();
            return new MaxAccessor(new IAccessor[] {first, second});
        }
    }

    private static final String GAME =
            "<game version='1'>"
            + "<bet>2</bet><lines>5</lines><name>Lucky</name>"
            + "<REELS><R1>3</R1><R2>8</R2></REELS>"
            + "<STATE_BUILDER>"
            + "<wager source='formula' type='int'>bet * lines + 1</wager>"
            + "<best source='formula'>max(REELS.R1, REELS.R2, Randoms.stop * 2)</best>"
            + "<ratio source='formula' type='double'>REELS.R2 / (bet * 2.0)</ratio>"
            + "<whole source='formula'>REELS.R2 / 3 % 2</whole>"
            + "<title source='formula'>name + '-' + Randoms.stop</title>"
            + "<big source='formula'>bet &gt;= 2 &amp;&amp; !(lines == 4) ? 'yes' : 'no'</big>"
            + "<pick source='proxy'>Randoms.stop</pick>"
            + "</STATE_BUILDER>"
            + "</game>";

    private static XMLToDataNode parser(FormulaAccessorFactory formulas) {
        DataNodeHandlerFactory factory = new DataNodeHandlerFactory(1);
        factory.addSource(formulas);
        factory.addSource(DotPathProxyFactory.getInstance());
        return new XMLToDataNode(factory);
    }

    @Test
    public void computesGameFormulasWithRegisteredFunctionsAndBuildSources() throws Exception {
        FormulaAccessorFactory formulas = new FormulaAccessorFactory();
        formulas.addFunction("max", new MaxFactory());
        XMLToDataNode parser = parser(formulas);
        IBuilderNode game = parser.parse(GAME);
        // The parser keeps the version attribute of the root element.
        assertEquals("1", parser.getGameVersion());

        IDataNode randoms = XMLToDataNode.getStandardInstance().parse("<Randoms><stop>6</stop></Randoms>");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Randoms", randoms);
        // the built state reads the game's values above its builder, and the build sources
        IDataNode state = TreeBuilder.build((IBuilderNode) game.getChild("STATE_BUILDER"), params);

        assertEquals(11, state.getInt("wager"));
        assertEquals(12, state.getInt("best"));
        assertEquals(2.0, state.getDouble("ratio"), 0.0);
        assertEquals("0", state.getString("whole"));
        assertEquals("Lucky-6", state.getString("title"));
        assertEquals("yes", state.getString("big"));
        assertEquals(6, state.getInt("pick"));

        // a formula reads the source each time; a proxy writes through to it
        state.getAccessor("pick").setInt(state, 2);
        // Setting pick through its proxy wrote 2 into stop in Randoms, so best is now max(3, 8, 4)
        // = 8.
        assertEquals(2, randoms.getInt("stop"));
        assertEquals(8, state.getInt("best"));

        // the computed values are written out as plain data
        IDataNode written = XMLToDataNode.getStandardInstance().parse(
                DataNodeToXML.getStandardInstance().format(state));
        assertEquals(11, written.getInt("wager"));
        assertEquals("Lucky-2", written.getString("title"));
    }

    @Test
    public void olderDialectTakesOperandsFromTheStack() throws Exception {
        DotPathFormulaFactory formulas = new DotPathFormulaFactory();
        formulas.addOperator("max", new MaxFactory());
        // a is 4 and b is 9, so max is 9 and minus 1 gives 8; this formula sits on the game node
        // itself and is read without a build.
        IBuilderNode game = parser(formulas).parse(
                "<game><a>4</a><b>9</b><m source='formula'>max(a, b) - 1</m></game>");
        assertEquals(8, game.getInt("m"));
        try {
            // newOperator pops only two of the three operands, so the one left over makes parsing
            // fail.
            parser(formulas).parse("<game><m source='formula'>max(1, 2, 3)</m></game>");
            fail("an operand is left over");
        } catch (ParseException expected) {
            // refused
        }
    }

    @Test
    public void refusesBadFormulasAndMissingValues() throws Exception {
        FormulaAccessorFactory formulas = new FormulaAccessorFactory();
        // An unknown function, a trailing operator, an unclosed bracket, an unclosed quote, two
        // values with no operator and an empty formula each fail at parse time.
        String[] bad = {"nosuch(1)", "1 +", "(1 + 2", "'open", "1 2", ""};
        for (String formula : bad) {
            try {
                parser(formulas).parse("<g><f source='formula'>" + formula + "</f></g>");
                fail("parsed " + formula);
            } catch (ParseException expected) {
                // refused
            }
        }
        // These formulas parse, but each read fails: f names missing, which is not in the tree; d
        // divides by z, which is 0; and s multiplies text.
        IBuilderNode g = parser(formulas).parse(
                "<g><z>0</z><f source='formula'>missing + 1</f><d source='formula'>4 / z</d>"
                + "<s source='formula'>'a' * 2</s></g>");
        for (String name : new String[] {"f", "d", "s"}) {
            try {
                g.getInt(name);
                fail(name + " has no value");
            } catch (DataException expected) {
                // refused
            }
        }
    }
}
