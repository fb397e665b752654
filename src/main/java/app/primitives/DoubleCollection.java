/*
 * Declares a collection of primitive double values that mirrors the operations of
 * java.util.Collection without boxing each element. Each bulk operation (containsAll, addAll,
 * retainAll, removeAll) comes in three overloads, taking a boxed Java collection, another
 * DoubleCollection or a plain double array. forEach hands each value to a DoubleProcedure, and
 * equals and hashCode are redeclared so they belong to the contract.
 */
package app.primitives;

import app.primitives.iterator.DoubleIterator;
import app.primitives.procedure.DoubleProcedure;

import java.util.Collection;

public interface DoubleCollection {

	/**
	 * Because a primitive double can't be null, this reports the value that stands in for an
	 * absent entry.
	 */
	public double getNoEntryValue();

	public int size();

	public boolean isEmpty();

	public boolean contains(double entry);

	public DoubleIterator iterator();

	public double[] toArray();

	public double[] toArray(double[] dest);

	public boolean add(double entry);

	public boolean remove(double entry);

	public boolean containsAll(Collection<?> collection);

	public boolean containsAll(DoubleCollection collection);

	public boolean containsAll(double[] array);

	public boolean addAll(Collection<? extends Double> collection);

	public boolean  addAll(DoubleCollection collection);

	public boolean  addAll(double[] array);

	public boolean  retainAll(Collection<?> collection);

	public boolean  retainAll(DoubleCollection collection);

	public boolean  retainAll(double[] array);

	public boolean  removeAll(Collection<?> collection);

	public boolean  removeAll(DoubleCollection collection);

	public boolean  removeAll(double[] array);

	public void clear();

	public boolean forEach(DoubleProcedure procedure);

	@Override
	public boolean equals(Object obj);

	@Override
	public int hashCode();
}
