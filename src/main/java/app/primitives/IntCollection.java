/*
 * Declares a collection of primitive int values that mirrors the operations of
 * java.util.Collection without boxing each element. Each bulk operation (containsAll, addAll,
 * retainAll, removeAll) comes in three overloads, taking a boxed Java collection, another
 * IntCollection or a plain int array. forEach hands each value to an IntProcedure, and equals and
 * hashCode are redeclared so they belong to the contract.
 */
package app.primitives;

import app.primitives.iterator.IntIterator;
import app.primitives.procedure.IntProcedure;

import java.util.Collection;

public interface IntCollection {

	/**
	 * Because a primitive int can't be null, this reports the value that stands in for an absent
	 * entry.
	 */
	public int getNoEntryValue();

	public int size();

	public boolean isEmpty();

	public boolean contains(int entry);

	public IntIterator iterator();

	public int[] toArray();

	public int[] toArray(int[] dest);

	public boolean add(int entry);

	public boolean remove(int entry);

	public boolean containsAll(Collection<?> collection);

	public boolean containsAll(IntCollection collection);

	public boolean containsAll(int[] array);

	public boolean addAll(Collection<? extends Integer> collection);

	public boolean addAll(IntCollection collection);

	public boolean addAll(int[] array);

	public boolean retainAll(Collection<?> collection);

	public boolean retainAll(IntCollection collection);

	public boolean retainAll(int[] array);

	public boolean removeAll(Collection<?> collection);

	public boolean removeAll(IntCollection collection);

	public boolean removeAll(int[] array);

	public void clear();

	public boolean forEach(IntProcedure procedure);

	@Override
	public boolean equals(Object obj);

	@Override
	public int hashCode();
}
