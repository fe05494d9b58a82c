/*
 * Presents an array of enum constants as a list whose membership and index lookups go straight to
 * the slot at each constant's ordinal instead of scanning, so they answer correctly only when
 * entries holds the constants in ordinal order.
 */
package app.lector.enums;

import B.m_2;

import e2.e_2;

import java.io.Serializable;

import r2.i_2;

public final class EnumEntryList extends e_2 implements Serializable {
	public final Enum[] entries;

	public EnumEntryList(Enum[] entries) {
		this.entries = entries;
	}

	// number of entries
	@Override public final int a() {
		return this.entries.length;
	}

	@Override public final boolean contains(Object o) {
		if (!(o instanceof Enum)) {
			return false;
		}
		Enum element = (Enum) o;
		i_2.e(element, "element");
		final int ordinal = element.ordinal();
		final Enum[] entries = this.entries;
		i_2.e(entries, "<this>");
		// Example: with entries {A, B, C}, C has ordinal 2 and entries[2] is C, so true; a
		// constant from another enum with ordinal 1 differs from entries[1] by identity, so false.
		return (0 <= ordinal && ordinal < entries.length ? entries[ordinal] : null) == element;
	}

	@Override public final Object get(int index) {
		final Enum[] entries = this.entries;
		int length = entries.length;
		if (index < 0 || index >= length) {
			throw new IndexOutOfBoundsException(m_2.j("index: ", index, ", size: ", length));
		}
		return entries[index];
	}

	@Override public final int indexOf(Object o) {
		if (!(o instanceof Enum)) {
			return -1;
		}
		Enum element = (Enum) o;
		i_2.e(element, "element");
		final int ordinal = element.ordinal();
		final Enum[] entries = this.entries;
		i_2.e(entries, "<this>");
		return (0 <= ordinal && ordinal < entries.length ? entries[ordinal] : null) == element ? ordinal : -1;
	}

	@Override public final int lastIndexOf(Object e) {
		if (!(e instanceof Enum)) {
			return -1;
		}
		Enum element = (Enum) e;
		i_2.e(element, "element");
		return indexOf(element);
	}
}
