/*
 * Declares a collection of primitive float values that mirrors the operations of
 * java.util.Collection without boxing each element. Each bulk operation (containsAll, addAll,
 * retainAll, removeAll) comes in three overloads, taking a boxed Java collection, another
 * FloatCollection or a plain float array. forEach hands each value to a FloatProcedure, and equals
 * and hashCode are redeclared so they belong to the contract.
 */
package app.primitives;

import app.primitives.iterator.FloatIterator;
import app.primitives.procedure.FloatProcedure;

import java.util.Collection;

public interface FloatCollection {

	/**
	 * Because a primitive float can't be null, this reports the value that stands in for an absent
	 * entry.
	 */
	public float getNoEntryValue();

	public int size();

	public boolean isEmpty();

	public boolean contains(float entry);

	public FloatIterator iterator();

	public float[] toArray();

	public float[] toArray(float[] dest);

	public boolean add(float entry);

	public boolean remove(float entry);

	public boolean containsAll(Collection<?> collection);

	public boolean containsAll(FloatCollection collection);

	public boolean containsAll(float[] array);

	public boolean addAll(Collection<? extends Float> collection);

	public boolean addAll(FloatCollection collection);

	public boolean addAll(float[] array);

	public boolean retainAll(Collection<?> collection);

	public boolean retainAll(FloatCollection collection);

	public boolean retainAll(float[] array);

	public boolean removeAll(Collection<?> collection);

	public boolean removeAll(FloatCollection collection);

	public boolean removeAll(float[] array);

	public void clear();

	public boolean forEach(FloatProcedure procedure);

	@Override
	public boolean equals(Object obj);

	@Override
	public int hashCode();
}
