/*
 * Stores, deletes and reads temperature records of type Basal in the `Basal` table of a Room
 * database, in the role of BasalDao. Inserts and deletes each run in their own transaction through
 * CoroutinesRoom.execute, using one of two statement adapters built once in the constructor.
 * Single-record reads suspend and complete once. List reads return a Flow that reruns its query
 * each time the `Basal` table changes. All five reads map a row to a Basal in the same way.
 * Booleans are stored as 0/1 integers, the part as its enum constant name, and the id as a
 * nullable integer. The two converters at the bottom translate part names in both directions.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal;
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BasalDao_Impl implements BasalDao {
  // The database that both adapters and every query run against; the callables below capture it.
  private final RoomDatabase __db;

  // Built once and reused by every insertBasal call, so the INSERT statement is not rebuilt for
  // each row.
  private final EntityInsertionAdapter<Basal> __insertionAdapterOfBasal;

  // Used only for deletion, despite its adapter type; its statement matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<Basal> __deletionAdapterOfBasal;

  // Both adapters are tied to the given database here, so this object must be created before any
  // DAO method is called.
  public BasalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasal = new EntityInsertionAdapter<Basal>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose key collides with an existing one overwrites it
        // instead of failing. The seven placeholders must stay in the same order as the bind
        // indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `Basal` (`temperature`,`part`,`timeStamp`,`userId`,`menstrualPeriod`,`sexBehavior`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Basal value) {
        stmt.bindDouble(1, value.getTemperature());
        if (value.getPart() == null) {
          stmt.bindNull(2);
        } else {
          // The part is stored as its constant name, for example MeasurementPart.Oral becomes
          // "Oral". A null part stays SQL NULL instead of going through the converter.
          stmt.bindString(2, __MeasurementPart_enumToString(value.getPart()));
        }
        stmt.bindLong(3, value.getTimeStamp());
        stmt.bindLong(4, value.getUserId());
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The read paths turn any
        // nonzero value back into true.
        _tmp = value.getMenstrualPeriod() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSexBehavior() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // A null id is bound as SQL NULL, which leaves the choice of key to the table's own
        // definition.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__deletionAdapterOfBasal = new EntityDeletionOrUpdateAdapter<Basal>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed object matters. Its other fields are ignored, so a stale copy
        // with the right id still deletes the row.
        return "DELETE FROM `Basal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Basal value) {
        // With a null id the statement becomes `id = NULL`, which SQL never treats as true, so no
        // row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insertBasal(final Basal basal, final Continuation<? super Long> continuation) {
    // The true flag asks CoroutinesRoom to run the callable as a transactional operation. The
    // explicit begin and end below form the transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the inserted or replacing row. This is the value
          // the suspending caller receives.
          long _result = __insertionAdapterOfBasal.insertAndReturnId(basal);
          // Marking success before endTransaction is what commits. If insertAndReturnId throws,
          // this line is skipped and endTransaction in the finally block rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBasal(final Basal basal, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of deleted rows, but it is dropped here, so callers cannot
          // tell whether any row matched.
          __deletionAdapterOfBasal.handle(basal);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Basal>> getBasals() {
    final String _sql = "SELECT * FROM Basal";
    // The statement has no arguments. It is kept for the whole life of the Flow because every
    // re-run reuses it, so it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names `Basal` as the table to watch. Any commit that touches it makes the
    // Flow rerun call() and emit a new list. The false flag means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Basal"}, new Callable<List<Basal>>() {
      @Override
      public List<Basal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMenstrualPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrualPeriod");
          final int _cursorIndexOfSexBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "sexBehavior");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<Basal> _result = new ArrayList<Basal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final MeasurementPart _tmpPart;
            // A NULL part column gives a null part. A name the converter does not know throws
            // IllegalArgumentException and aborts the whole emission.
            _tmpPart = __MeasurementPart_stringToEnum(_cursor.getString(_cursorIndexOfPart));
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpMenstrualPeriod;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMenstrualPeriod);
            // Any nonzero integer reads as true, so a stored 2 also gives true.
            _tmpMenstrualPeriod = _tmp != 0;
            final boolean _tmpSexBehavior;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSexBehavior);
            _tmpSexBehavior = _tmp_1 != 0;
            final Integer _tmpId;
            // NULL is checked first because getInt has no way to return null for a missing value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.add(new Basal(_tmpTemperature,_tmpPart,_tmpTimeStamp,_tmpUserId,_tmpMenstrualPeriod,_tmpSexBehavior,_tmpId));
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the statement stays open for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage collected, which is
        // tied to the Flow no longer being referenced.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Basal>> getBasalsByUserId(final int userId) {
    final String _sql = "SELECT * FROM Basal WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is bound once when the Flow is created. Every later emission reuses the same filter,
    // so a different user needs a new call.
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Basal"}, new Callable<List<Basal>>() {
      @Override
      public List<Basal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMenstrualPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrualPeriod");
          final int _cursorIndexOfSexBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "sexBehavior");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Basal> _result = new ArrayList<Basal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final MeasurementPart _tmpPart;
            _tmpPart = __MeasurementPart_stringToEnum(_cursor.getString(_cursorIndexOfPart));
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpMenstrualPeriod;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMenstrualPeriod);
            _tmpMenstrualPeriod = _tmp != 0;
            final boolean _tmpSexBehavior;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSexBehavior);
            _tmpSexBehavior = _tmp_1 != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.add(new Basal(_tmpTemperature,_tmpPart,_tmpTimeStamp,_tmpUserId,_tmpMenstrualPeriod,_tmpSexBehavior,_tmpId));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getBasalById(final int id, final Continuation<? super Basal> continuation) {
    final String _sql = "SELECT * FROM Basal WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets the running SQLite query be cancelled when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Basal>() {
      @Override
      public Basal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMenstrualPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrualPeriod");
          final int _cursorIndexOfSexBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "sexBehavior");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Basal _result;
          // With no matching row, moveToFirst is false and the method completes with null. If
          // several rows matched, only the first would be read.
          if(_cursor.moveToFirst()) {
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final MeasurementPart _tmpPart;
            _tmpPart = __MeasurementPart_stringToEnum(_cursor.getString(_cursorIndexOfPart));
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpMenstrualPeriod;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMenstrualPeriod);
            _tmpMenstrualPeriod = _tmp != 0;
            final boolean _tmpSexBehavior;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSexBehavior);
            _tmpSexBehavior = _tmp_1 != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new Basal(_tmpTemperature,_tmpPart,_tmpTimeStamp,_tmpUserId,_tmpMenstrualPeriod,_tmpSexBehavior,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query releases its pooled statement right after its single run, unlike the
          // Flow queries above.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLastBasal(final Continuation<? super Basal> continuation) {
    // SQLite matches column names without regard to case, so `timestamp` reaches the `timeStamp`
    // column. The query has no userId filter and picks the newest record across all users. Ties on
    // timestamp are returned in no defined order.
    final String _sql = "SELECT * FROM Basal ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Basal>() {
      @Override
      public Basal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMenstrualPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "menstrualPeriod");
          final int _cursorIndexOfSexBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "sexBehavior");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Basal _result;
          if(_cursor.moveToFirst()) {
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final MeasurementPart _tmpPart;
            _tmpPart = __MeasurementPart_stringToEnum(_cursor.getString(_cursorIndexOfPart));
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final boolean _tmpMenstrualPeriod;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMenstrualPeriod);
            _tmpMenstrualPeriod = _tmp != 0;
            final boolean _tmpSexBehavior;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSexBehavior);
            _tmpSexBehavior = _tmp_1 != 0;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new Basal(_tmpTemperature,_tmpPart,_tmpTimeStamp,_tmpUserId,_tmpMenstrualPeriod,_tmpSexBehavior,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The part conversion is handled by the private methods below, so no external type converters
  // are reported.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its exact name. Its output must match the cases of
  // __MeasurementPart_stringToEnum, or stored rows will fail to read back. A constant missing from
  // this switch throws instead of being stored.
  private String __MeasurementPart_enumToString(@Nullable final MeasurementPart _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case Object: return "Object";
      case Ear: return "Ear";
      case Oral: return "Oral";
      case Rectal: return "Rectal";
      case Liquid: return "Liquid";
      case Pacifier: return "Pacifier";
      case Ambient: return "Ambient";
      case Animal: return "Animal";
      case Forehead: return "Forehead";
      case Basal: return "Basal";
      case Axillary: return "Axillary";
      case Bath: return "Bath";
      case Diaper: return "Diaper";
      case ASICForehead: return "ASICForehead";
      case HotWater: return "HotWater";
      case Pill: return "Pill";
      case Period: return "Period";
      case Humidity: return "Humidity";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Matching is exact and case-sensitive, so "oral" throws even though "Oral" maps to
  // MeasurementPart.Oral. A NULL column maps to a null part.
  private MeasurementPart __MeasurementPart_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "Object": return MeasurementPart.Object;
      case "Ear": return MeasurementPart.Ear;
      case "Oral": return MeasurementPart.Oral;
      case "Rectal": return MeasurementPart.Rectal;
      case "Liquid": return MeasurementPart.Liquid;
      case "Pacifier": return MeasurementPart.Pacifier;
      case "Ambient": return MeasurementPart.Ambient;
      case "Animal": return MeasurementPart.Animal;
      case "Forehead": return MeasurementPart.Forehead;
      case "Basal": return MeasurementPart.Basal;
      case "Axillary": return MeasurementPart.Axillary;
      case "Bath": return MeasurementPart.Bath;
      case "Diaper": return MeasurementPart.Diaper;
      case "ASICForehead": return MeasurementPart.ASICForehead;
      case "HotWater": return MeasurementPart.HotWater;
      case "Pill": return MeasurementPart.Pill;
      case "Period": return MeasurementPart.Period;
      case "Humidity": return MeasurementPart.Humidity;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
