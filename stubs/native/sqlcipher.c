/*
 * Stand-in for SQLCipher's native library (libsqlcipher.so), which the app loads with
 * System.loadLibrary("sqlcipher") before it opens its database. The JVM host cannot load the
 * Android build of that library; the Java stand-in in stubs/java/net/zetetic hands every call on to
 * the platform SQLite, so this library holds no code: loading it is all that is asked of it.
 * build/prepare.py compiles it into target/native, which the tests' java.library.path names.
 */
