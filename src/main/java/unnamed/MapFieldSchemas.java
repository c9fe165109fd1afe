/*
 * Picks map-schema instances once, at class load: the full protobuf schema when its class can be
 * loaded, and a lite schema as fallback.
 */
package unnamed;

public final class MapFieldSchemas {
    public static final MapSchema mapSchema;
    public static final MapSchema fallbackSchema;

    static {
        MapSchema fullSchema = null;
        try {
            Class<?> cls = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            fullSchema = (MapSchema) cls.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        // If the full class is absent or fails to construct, mapSchema stays null and only
        // fallbackSchema is usable.
        mapSchema = fullSchema;
        fallbackSchema = new LiteSchema();
    }
}
