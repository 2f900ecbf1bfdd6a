/*
 * Unchecked error for a file that was not located. Its message lists both the names searched for
 * and the names actually present.
 */
package fileutil;

import java.util.Arrays;

public final class MissingFileException extends RuntimeException {
    public MissingFileException(String fileName, String[] lookedFor, String[] found) {
        super("Could not find '" + fileName + "'. Looked for: " + Arrays.toString(lookedFor) + ", but only found: " + Arrays.toString(found) + ".");
    }
}
