/*
 * Declares a collection of primitive char values that mirrors the operations of
 * java.util.Collection without boxing each element. Each bulk operation (containsAll, addAll,
 * retainAll, removeAll) comes in three overloads, taking a boxed Java collection, another
 * CharCollection or a plain char array. forEach hands each value to a CharProcedure, and equals
 * and hashCode are redeclared so they belong to the contract.
 */
package app.primitives;

import app.primitives.iterator.CharIterator;
import app.primitives.procedure.CharProcedure;

import java.util.Collection;

public interface CharCollection {

	/**
	 * Because a primitive char can't be null, this reports the value that stands in for an absent
	 * entry.
	 */
	public char getNoEntryValue();

	public int size();

	public boolean isEmpty();

	public boolean contains(char entry);

	public CharIterator iterator();

	public char[] toArray();

	public char[] toArray(char[] dest);

	public boolean add(char entry);

	public boolean remove(char entry);

	public boolean containsAll(Collection<?> collection);

	public boolean containsAll(CharCollection collection);

	public boolean containsAll(char[] array);

	public boolean addAll(Collection<? extends Character> collection);

	public boolean addAll(CharCollection collection);

	public boolean addAll(char[] array);

	public boolean retainAll(Collection<?> collection);

	public boolean retainAll(CharCollection collection);

	public boolean retainAll(char[] array);

	public boolean removeAll(Collection<?> collection);

	public boolean removeAll(CharCollection collection);

	public boolean removeAll(char[] array);

	public void clear();

	public boolean forEach(CharProcedure procedure);

	@Override
	public boolean equals(Object obj);

	@Override
	public int hashCode();
}
