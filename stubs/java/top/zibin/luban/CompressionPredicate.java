/* Stand-in for the Luban image compression library, which no registry serves. */
package top.zibin.luban;

/**
 * Says whether the file at a path is to be compressed.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
