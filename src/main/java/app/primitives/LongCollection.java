/*
 * Declares a collection of primitive long values that mirrors the operations of
 * java.util.Collection without boxing each element. Each bulk operation (containsAll, addAll,
 * retainAll, removeAll) comes in three overloads, taking a boxed Java collection, another
 * LongCollection or a plain long array. forEach hands each value to a LongProcedure, and equals
 * and hashCode are redeclared so they belong to the contract.
 */
package app.primitives;

import app.primitives.iterator.LongIterator;
import app.primitives.procedure.LongProcedure;

import java.util.Collection;

public interface LongCollection {

	/**
	 * Because a primitive long can't be null, this reports the value that stands in for an absent
	 * entry.
	 */
	public long getNoEntryValue();

	public int size();

	public boolean isEmpty();

	public boolean contains(long entry);

	public LongIterator iterator();

	public long[] toArray();

	public long[] toArray(long[] dest);

	public boolean add(long entry);

	public boolean remove(long entry);

	public boolean containsAll(Collection<?> collection);

	public boolean containsAll(LongCollection collection);

	public boolean containsAll(long[] array);

	public boolean addAll(Collection<? extends Long> collection);

	public boolean addAll(LongCollection collection);

	public boolean addAll(long[] array);

	public boolean retainAll(Collection<?> collection);

	public boolean retainAll(LongCollection collection);

	public boolean retainAll(long[] array);

	public boolean removeAll(Collection<?> collection);

	public boolean removeAll(LongCollection collection);

	public boolean removeAll(long[] array);

	public void clear();

	public boolean forEach(LongProcedure procedure);

	@Override
	public boolean equals(Object obj);

	@Override
	public int hashCode();
}
