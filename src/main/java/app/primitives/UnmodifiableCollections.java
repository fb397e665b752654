/*
 * Static factories that wrap each primitive collection and set type in the matching Trove
 * unmodifiable wrapper class, one method per element type and kind. Each method only constructs
 * the wrapper around the argument it is given. The class is abstract and holds no state, so it is
 * used only through its static methods.
 */
package app.primitives;

import app.primitives.set.ByteSet;
import app.primitives.set.CharSet;
import app.primitives.set.DoubleSet;
import app.primitives.set.FloatSet;
import app.primitives.set.IntSet;
import app.primitives.set.LongSet;
import app.primitives.set.ShortSet;

import gnu.trove.impl.unmodifiable.TUnmodifiableByteCollection;
import gnu.trove.impl.unmodifiable.TUnmodifiableByteSet;
import gnu.trove.impl.unmodifiable.TUnmodifiableCharCollection;
import gnu.trove.impl.unmodifiable.TUnmodifiableCharSet;
import gnu.trove.impl.unmodifiable.TUnmodifiableDoubleCollection;
import gnu.trove.impl.unmodifiable.TUnmodifiableDoubleSet;
import gnu.trove.impl.unmodifiable.TUnmodifiableFloatCollection;
import gnu.trove.impl.unmodifiable.TUnmodifiableFloatSet;
import gnu.trove.impl.unmodifiable.TUnmodifiableIntCollection;
import gnu.trove.impl.unmodifiable.TUnmodifiableIntSet;
import gnu.trove.impl.unmodifiable.TUnmodifiableLongCollection;
import gnu.trove.impl.unmodifiable.TUnmodifiableLongSet;
import gnu.trove.impl.unmodifiable.TUnmodifiableShortCollection;
import gnu.trove.impl.unmodifiable.TUnmodifiableShortSet;

public abstract class UnmodifiableCollections {

	/**
	 * The method itself neither copies nor checks coll; everything beyond building the wrapper is
	 * left to the Trove class.
	 */
	public static ByteCollection unmodifiableByteCollection(ByteCollection coll) {
		return new TUnmodifiableByteCollection(coll);
	}

	public static CharCollection unmodifiableCharCollection(CharCollection coll) {
		return new TUnmodifiableCharCollection(coll);
	}

	public static DoubleCollection unmodifiableDoubleCollection(DoubleCollection coll) {
		return new TUnmodifiableDoubleCollection(coll);
	}

	public static FloatCollection unmodifiableFloatCollection(FloatCollection coll) {
		return new TUnmodifiableFloatCollection(coll);
	}

	/**
	 * Every collection factory follows this same one-line pattern, differing only in element type.
	 */
	public static IntCollection unmodifiableIntCollection(IntCollection coll) {
		return new TUnmodifiableIntCollection(coll);
	}

	public static LongCollection unmodifiableLongCollection(LongCollection coll) {
		return new TUnmodifiableLongCollection(coll);
	}

	public static ShortCollection unmodifiableShortCollection(ShortCollection coll) {
		return new TUnmodifiableShortCollection(coll);
	}

	/**
	 * The set factories return the set-typed wrapper, so callers keep the Set interface rather
	 * than falling back to the plain collection type.
	 */
	public static ByteSet unmodifiableByteSet(ByteSet coll) {
		return new TUnmodifiableByteSet(coll);
	}

	public static CharSet unmodifiableCharSet(CharSet coll) {
		return new TUnmodifiableCharSet(coll);
	}

	public static DoubleSet unmodifiableDoubleSet(DoubleSet coll) {
		return new TUnmodifiableDoubleSet(coll);
	}

	public static FloatSet unmodifiableFloatSet(FloatSet coll) {
		return new TUnmodifiableFloatSet(coll);
	}

	/**
	 * The int set path matches the other set factories: the given IntSet goes straight into the
	 * Trove set wrapper.
	 */
	public static IntSet unmodifiableIntSet(IntSet coll) {
		return new TUnmodifiableIntSet(coll);
	}

	public static LongSet unmodifiableLongSet(LongSet coll) {
		return new TUnmodifiableLongSet(coll);
	}

	/**
	 * This is the last of the fourteen factories: seven for collections and seven for sets.
	 */
	public static ShortSet unmodifiableShortSet(ShortSet coll) {
		return new TUnmodifiableShortSet(coll);
	}
}
