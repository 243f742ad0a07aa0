/*
 * Pairs four result kinds with the integer codes 1 to 4, and maps a code back to its constant by a
 * linear search.
 */
package net.brarador.quekinhdich.enums;

public enum KEY_RESULT {
	KEY_TYPE_HEADER(1),
	KEY_TYPE_CONTENT_CHU(2),
	KEY_TYPE_CONTENT_BIEN(3),
	KEY_TYPE_CONTENT_HO(4),
	;

	private int value;

	KEY_RESULT(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static KEY_RESULT getKey(int value) {
		for (KEY_RESULT key : KEY_RESULT.values()) {
			if (value == key.getValue()) {
				return key;
			}
		}
		// A code that matches no constant, e.g. 7, falls back to the header type.
		return KEY_TYPE_HEADER;
	}

}
