/*
 * Interface for a source of one character together with the FontProvider settings used with it.
 */
package unnamed;

public interface CharSymbolSource {
	char getSymbol();
	FontProvider getSettings();
}
