/*
 * Declares a collection of primitive short values that mirrors the operations of
 * java.util.Collection without boxing each element. Each bulk operation (containsAll, addAll,
 * retainAll, removeAll) comes in three overloads, taking a boxed Java collection, another
 * ShortCollection or a plain short array. forEach hands each value to a ShortProcedure, and equals
 * and hashCode are redeclared so they belong to the contract.
 */
package app.primitives;

import app.primitives.iterator.ShortIterator;
import app.primitives.procedure.ShortProcedure;

import java.util.Collection;

public interface ShortCollection {

	/**
	 * Because a primitive short can't be null, this reports the value that stands in for an absent
	 * entry.
	 */
	public short getNoEntryValue();

	public int size();

	public boolean isEmpty();

	public boolean contains(short entry);

	public ShortIterator iterator();

	public short[] toArray();

	public short[] toArray(short[] dest);

	public boolean add(short entry);

	public boolean remove(short entry);

	public boolean containsAll(Collection<?> collection);

	public boolean containsAll(ShortCollection collection);

	public boolean containsAll(short[] array);

	public boolean addAll(Collection<? extends Short> collection);

	public boolean addAll(ShortCollection collection);

	public boolean addAll(short[] array);

	public boolean retainAll(Collection<?> collection);

	public boolean retainAll(ShortCollection collection);

	public boolean retainAll(short[] array);

	public boolean removeAll(Collection<?> collection);

	public boolean removeAll(ShortCollection collection);

	public boolean removeAll(short[] array);

	public void clear();

	public boolean forEach(ShortProcedure procedure);

	@Override
	public boolean equals(Object obj);

	@Override
	public int hashCode();
}
