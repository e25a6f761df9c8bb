/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour text in the pattern "hh:mm:ss a",
 * with JSON null mapped to Java null. The factory matches only that exact type. Each adapter
 * guards its own SimpleDateFormat with synchronized blocks because parse and format share its
 * state.
 */
package json.sql;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

final class SqlTimeAdapter extends TypeAdapter<Time> {

  static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == Time.class
          ? (TypeAdapter<T>) new SqlTimeAdapter()
          : null;
    }
  };

  /**
   * The a marker carries AM or PM, so 14:30:00 is written as 02:30:00 PM; without it the hour
   * would be ambiguous. The marker text follows the default locale.
   */
  private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {
  }

  @Override public Time read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    String s = in.nextString();
    try {
      synchronized (this) {
        java.util.Date date = format.parse(s);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // Text that does not fit the pattern becomes a JsonSyntaxException naming the value and the
      // JSON path.
      throw new JsonSyntaxException(
          "Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
    }
  }

  @Override public void write(JsonWriter out, Time value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    String timeString;
    synchronized (this) {
      timeString = format.format(value);
    }
    out.value(timeString);
  }
}
