// Stand-in for Compose material3's ColorSchemeKeyTokens (the one token the files name).
package unnamed;

public enum ColorToken {
    SecondaryContainer
}
