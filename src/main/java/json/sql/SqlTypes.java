/*
 * Checks when the class loads whether java.sql.Date can be loaded, and records the result in
 * available. When it can, the fields hold DateType builders that turn a parsed java.util.Date into
 * the SQL type by copying its milliseconds, plus the three adapter factories. When it cannot, all
 * five fields are null, so callers check available first.
 */
package json.sql;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * Type adapters for classes defined in {@link java.sql}.
 */
public final class SqlTypes {
  public static final boolean available;
  public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlDateBuilder;
  public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlTimestampBuilder;
  public static TypeAdapterFactory dateAdapterFactory;
  public static TypeAdapterFactory timeAdapterFactory;
  public static TypeAdapterFactory timestampAdapterFactory;

  static {
    boolean sql;
    try {
      // Only loading is attempted; a ClassNotFoundException marks the java.sql classes as absent
      // on this runtime.
      Class.forName("java.sql.Date");
      sql = true;
    } catch (ClassNotFoundException classNotFound) {
      sql = false;
    }
    available = sql;

    if (available) {
      sqlDateBuilder = new DefaultDateTypeAdapter.DateType<Date>(Date.class) {
        @Override protected Date deserialize(java.util.Date in) {
          return new Date(in.getTime());
        }
      };

      sqlTimestampBuilder = new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
        @Override protected Timestamp deserialize(java.util.Date in) {
          return new Timestamp(in.getTime());
        }
      };

      dateAdapterFactory = SqlDateAdapter.factory;
      timeAdapterFactory = SqlTimeAdapter.factory;
      timestampAdapterFactory =SqlTimestampAdapter.factory;

    } else {
      sqlDateBuilder = null;
      sqlTimestampBuilder = null;

      dateAdapterFactory = null;
      timeAdapterFactory = null;
      timestampAdapterFactory = null;
    }
  }

}
