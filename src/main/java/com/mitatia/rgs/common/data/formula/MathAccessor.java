/*
 * Applies one java.lang.Math function, chosen by an operation code, to values read from operand
 * accessors and returns the result as a double. The constructor rejects unknown codes and wrong
 * operand counts, so getDouble can index mOperands without checking its length.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.DoubleAccessor;

public class MathAccessor extends DoubleAccessor {
	/**
	 * Codes 1 to 6 form a contiguous range that MathFactory validates by bounds, so a new code
	 * outside it needs that check changed too.
	 */
	public static final int	kAbs		= 1;
	public static final int	kCeil		= 2;
	public static final int	kFloor		= 3;
	public static final int	kPow		= 4;
	public static final int	kRound		= 5;
	public static final int	kSqrt		= 6;
	private final IAccessor[]	mOperands;
	private final int mOperation;

	public MathAccessor(IAccessor[] operands, int operation)
	{
		super(null);
		int	numOperands = operands.length;

		switch (operation) {
			case kAbs:
			{
				if (numOperands != 1) {
					throw new IllegalArgumentException("Abs takes 1 parameter, found " + numOperands);
				}

				break;
			}

			case kCeil:
			{
				if (numOperands != 1) {
					throw new IllegalArgumentException("Ceil takes 1 parameter, found " + numOperands);
				}

				break;
			}

			case kFloor:
			{
				if (numOperands != 1) {
					throw new IllegalArgumentException("Floor takes 1 parameter, found " + numOperands);
				}

				break;
			}

			case kPow:
			{
				if (numOperands != 2) {
					throw new IllegalArgumentException("Pow takes 2 parameters, found " + numOperands);
				}

				break;
			}

			case kRound:
			{
				if (numOperands != 1) {
					throw new IllegalArgumentException("Round takes 1 parameter, found " + numOperands);
				}

				break;
			}

			case kSqrt:
			{
				if (numOperands != 1) {
					throw new IllegalArgumentException("Sqrt takes 1 parameter, found " + numOperands);
				}

				break;
			}

			default:
			{
				throw new IllegalArgumentException("Invalid operation [" + operation + "]");
			}
		}

		mOperands	= operands;
		mOperation	= operation;
	}

	@Override
	public final double getDouble(IDataNode node) throws DataException
	{
		switch (mOperation) {
			case kAbs:
			{
				return Math.abs(mOperands[0].getDouble(node));
			}

			case kCeil:
			{
				return Math.ceil(mOperands[0].getDouble(node));
			}

			case kFloor:
			{
				return Math.floor(mOperands[0].getDouble(node));
			}

			// The first operand is the base and the second the exponent; for example, 2 and 10
			// give 1024.0.
			case kPow:
			{
				return Math.pow(mOperands[0].getDouble(node),  mOperands[1].getDouble(node));
			}

			case kRound:
			{
				// Math.round(double) returns a long, rounding halves toward positive infinity (2.5
				// gives 3, -2.5 gives -2), and the long is widened back to double.
				return Math.round(mOperands[0].getDouble(node));
			}

			case kSqrt:
			{
				return Math.sqrt(mOperands[0].getDouble(node));
			}

			// Not reachable through the constructor, which already throws on any other code.
			default:
			{
				throw new DataException("Invalid operation [" + mOperation + "]");
			}
		}
	}
}
