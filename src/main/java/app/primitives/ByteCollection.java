/*
 * Declares a collection of primitive byte values that mirrors the operations of
 * java.util.Collection without boxing each element. Each bulk operation (containsAll, addAll,
 * retainAll, removeAll) comes in three overloads, taking a boxed Java collection, another
 * ByteCollection or a plain byte array. forEach hands each value to a ByteProcedure, and equals
 * and hashCode are redeclared so they belong to the contract.
 */
package app.primitives;

import app.primitives.iterator.ByteIterator;
import app.primitives.procedure.ByteProcedure;

import java.util.Collection;

public interface ByteCollection {

	/**
	 * Because a primitive byte can't be null, this reports the value that stands in for an absent
	 * entry.
	 */
	public byte getNoEntryValue();

	public int size();

	public boolean isEmpty();

	public boolean contains(byte entry);

	public ByteIterator iterator();

	public byte[] toArray();

	public byte[] toArray(byte[] dest);

	public boolean add(byte entry);

	public boolean remove(byte entry);

	public boolean containsAll(Collection<?> collection);

	public boolean containsAll(ByteCollection collection);

	public boolean containsAll(byte[] array);

	public boolean addAll(Collection<? extends Byte> collection);

	public boolean addAll(ByteCollection collection);

	public boolean addAll(byte[] array);

	public boolean retainAll(Collection<?> collection);

	public boolean retainAll(ByteCollection collection);

	public boolean retainAll(byte[] array);

	public boolean removeAll(Collection<?> collection);

	public boolean removeAll(ByteCollection collection);

	public boolean removeAll(byte[] array);

	public void clear();

	public boolean forEach(ByteProcedure procedure);

	@Override
	public boolean equals(Object obj);

	@Override
	public int hashCode();
}
