// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, BOOK, BOOK_AND_QUILL, BOOKSHELF, ENCHANTED_BOOK, PAPER, STONE, WRITTEN_BOOK
}
