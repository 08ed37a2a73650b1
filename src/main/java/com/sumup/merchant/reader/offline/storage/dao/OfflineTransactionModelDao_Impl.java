package com.sumup.merchant.reader.offline.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sumup.merchant.reader.offline.storage.SumUpRoomTypeConvertor;
import com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineTransactionModelDao_Impl implements OfflineTransactionModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SumUpOfflineTransactionModel> __insertionAdapterOfSumUpOfflineTransactionModel;

  private final SumUpRoomTypeConvertor __sumUpRoomTypeConvertor = new SumUpRoomTypeConvertor();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OfflineTransactionModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSumUpOfflineTransactionModel = new EntityInsertionAdapter<SumUpOfflineTransactionModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `offline_transactions` (`foreign_transaction_id`,`client_start_time`,`client_timezone`,`total_amount`,`reader_responses`,`card_type`,`description`,`installments`,`latitude`,`longitude`,`tax_rate`,`tip_amount`,`additional_info`,`transaction_status`,`is_bin_blocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SumUpOfflineTransactionModel entity) {
        statement.bindString(1, entity.getForeignTransactionId());
        statement.bindString(2, entity.getClientStartTime());
        statement.bindString(3, entity.getClientTimezone());
        final String _tmp = __sumUpRoomTypeConvertor.fromBigDecimal(entity.getTotalAmount());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __sumUpRoomTypeConvertor.fromList(entity.getReaderResponses());
        statement.bindString(5, _tmp_1);
        if (entity.getCardType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCardType());
        }
        statement.bindString(7, entity.getDescription());
        if (entity.getInstallments() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getInstallments());
        }
        statement.bindDouble(9, entity.getLatitude());
        statement.bindDouble(10, entity.getLongitude());
        if (entity.getTaxRate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTaxRate());
        }
        final String _tmp_2 = __sumUpRoomTypeConvertor.fromBigDecimal(entity.getTipAmount());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __sumUpRoomTypeConvertor.fromMap(entity.getAdditionalInfo());
        statement.bindString(13, _tmp_3);
        statement.bindString(14, entity.getTransactionStatus());
        final int _tmp_4 = entity.isBinBlocked() ? 1 : 0;
        statement.bindLong(15, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM offline_transactions";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final SumUpOfflineTransactionModel[] transactions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSumUpOfflineTransactionModel.insert(transactions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<SumUpOfflineTransactionModel>> $completion) {
    final String _sql = "SELECT * FROM offline_transactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SumUpOfflineTransactionModel>>() {
      @Override
      @NonNull
      public List<SumUpOfflineTransactionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfForeignTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "foreign_transaction_id");
          final int _cursorIndexOfClientStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_start_time");
          final int _cursorIndexOfClientTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "client_timezone");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
          final int _cursorIndexOfReaderResponses = CursorUtil.getColumnIndexOrThrow(_cursor, "reader_responses");
          final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfInstallments = CursorUtil.getColumnIndexOrThrow(_cursor, "installments");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_rate");
          final int _cursorIndexOfTipAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_amount");
          final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_info");
          final int _cursorIndexOfTransactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_status");
          final int _cursorIndexOfIsBinBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bin_blocked");
          final List<SumUpOfflineTransactionModel> _result = new ArrayList<SumUpOfflineTransactionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SumUpOfflineTransactionModel _item;
            final String _tmpForeignTransactionId = _cursor.getString(_cursorIndexOfForeignTransactionId);
            final String _tmpClientStartTime = _cursor.getString(_cursorIndexOfClientStartTime);
            final String _tmpClientTimezone = _cursor.getString(_cursorIndexOfClientTimezone);
            final BigDecimal _tmpTotalAmount = __sumUpRoomTypeConvertor.toBigDecimal(_cursor.getString(_cursorIndexOfTotalAmount));
            final List<String> _tmpReaderResponses = __sumUpRoomTypeConvertor.fromString(_cursor.getString(_cursorIndexOfReaderResponses));
            final String _tmpCardType = _cursor.isNull(_cursorIndexOfCardType) ? null : _cursor.getString(_cursorIndexOfCardType);
            final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final Integer _tmpInstallments = _cursor.isNull(_cursorIndexOfInstallments) ? null : _cursor.getInt(_cursorIndexOfInstallments);
            final double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpTaxRate = _cursor.isNull(_cursorIndexOfTaxRate) ? null : _cursor.getString(_cursorIndexOfTaxRate);
            final BigDecimal _tmpTipAmount = __sumUpRoomTypeConvertor.toBigDecimal(_cursor.isNull(_cursorIndexOfTipAmount) ? null : _cursor.getString(_cursorIndexOfTipAmount));
            final Map<String, String> _tmpAdditionalInfo = _cursor.isNull(_cursorIndexOfAdditionalInfo) ? null : __sumUpRoomTypeConvertor.toMap(_cursor.getString(_cursorIndexOfAdditionalInfo));
            final String _tmpTransactionStatus = _cursor.getString(_cursorIndexOfTransactionStatus);
            final boolean _tmpIsBinBlocked = _cursor.getInt(_cursorIndexOfIsBinBlocked) != 0;
            _item = new SumUpOfflineTransactionModel(_tmpForeignTransactionId, _tmpClientStartTime, _tmpClientTimezone, _tmpTotalAmount, _tmpReaderResponses, _tmpCardType, _tmpDescription, _tmpInstallments, _tmpLatitude, _tmpLongitude, _tmpTaxRate, _tmpTipAmount, _tmpAdditionalInfo, _tmpTransactionStatus, _tmpIsBinBlocked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object hasAnyData(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT * FROM offline_transactions) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
