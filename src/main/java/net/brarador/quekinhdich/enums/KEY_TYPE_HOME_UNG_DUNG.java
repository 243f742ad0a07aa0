/*
 * Pairs four home-screen actions with the integer codes 1 to 4, and maps a code back to its
 * constant by a linear search.
 */
package net.brarador.quekinhdich.enums;

public enum KEY_TYPE_HOME_UNG_DUNG {
	KEY_GOP_Y(1),
	KEY_CHIA_SE(2),
	KEY_DANH_GIA(3),
	KEY_LIST_APP(4),
	;

	private int value;

	KEY_TYPE_HOME_UNG_DUNG(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static KEY_TYPE_HOME_UNG_DUNG getKey(int value) {
		for (KEY_TYPE_HOME_UNG_DUNG key : KEY_TYPE_HOME_UNG_DUNG.values()) {
			if (value == key.getValue()) {
				return key;
			}
		}
		// A code that matches no constant, e.g. 0, falls back to KEY_GOP_Y.
		return KEY_GOP_Y;
	}

}
