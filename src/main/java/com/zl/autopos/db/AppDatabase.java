package com.zl.autopos.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zl.autopos.db.dao.SupportPrintDao;
import com.zl.autopos.db.entity.SupportPrinterEntity;

/**
 * Room 数据库：目前只有支持的打印机表 supportprint_table。
 * 构建：Room.databaseBuilder(context, AppDatabase.class, name).build()，
 * Room 通过反射找到同包的 AppDatabase_Impl（与 SupportPrintDao_Impl 一样是提交进来的生成代码，构建时不跑 Room 注解处理器）
 */
@Database(entities = {SupportPrinterEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract SupportPrintDao supportPrintDao();
}
