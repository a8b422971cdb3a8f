/*
 * Room DAO over supportprint_table: insert and delete take any number of entities, delete matching
 * rows by uid; deleteTable clears every row and findAll returns the whole table.
 */
package com.zl.autopos.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.zl.autopos.db.entity.SupportPrinterEntity;

import java.util.List;

/**
 * 支持的打印机（supportprint_table）。实现类 SupportPrintDao_Impl 是已生成的 Room 代码
 */
@Dao
public interface SupportPrintDao {

    /**
     * The default conflict strategy aborts, so inserting an existing uid fails.
     */
    @Insert
    void insert(SupportPrinterEntity... printers);

    @Delete
    void delete(SupportPrinterEntity... printers);

    @Query("DELETE FROM supportprint_table")
    void deleteTable();

    @Query("SELECT * FROM supportprint_table")
    List<SupportPrinterEntity> findAll();
}
