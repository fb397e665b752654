/*
 * Single-method contract that maps a byte array and an int named times to a byte array.
 */
package app.transform;

public interface BytesTransformer {

	public byte[] transform(byte[] bytes, int times);
}
