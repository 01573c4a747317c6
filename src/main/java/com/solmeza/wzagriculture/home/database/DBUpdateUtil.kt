/*
 * Rebuilds a SQLite table to a new schema while keeping its rows. The first update creates a temp_
 * table, reads both tables' column names, copies the shared columns, and fills new NOT NULL
 * columns that lack a default with a literal chosen by type. It then drops the old table and
 * renames the new one. The second update runs caller-written create and copy SQL in the same
 * drop-then-rename order, and both print any exception and return normally.
 */
package com.solmeza.wzagriculture.home.database

import androidx.sqlite.db.SupportSQLiteDatabase
import com.solmeza.jetpackmvvm.util.LogUtils

class DBUpdateUtil {
    /**
     * Returns the names found in both lists, in the order of columns, and the names only in
     * otherColumns; e.g. [a,b,c] and [b,c,d] give [b,c] and [d].
     */
    private fun getColumns(columns: List<String>, otherColumns: List<String>) : Pair<List<String>, List<String>>{
         /**
          * 返回双方共有列和otherColumns中独有的列
          */
         var diffColumns : MutableList<String> = mutableListOf()

         // Names only in columns are gathered just to exclude them from the shared list and are
         // not returned.
         for(i in columns){
             if(!otherColumns.contains(i)){
                 diffColumns.add(i)
             }
         }

         var otherDiffColumns : MutableList<String> = mutableListOf()

         for (k in otherColumns){
             if(!columns.contains(k)){
                 otherDiffColumns.add(k)
             }
         }

         var commColumns : MutableList<String> = mutableListOf()

         for(i in columns){
             if(!diffColumns.contains(i) && !otherDiffColumns.contains(i)){
                 commColumns .add(i)
             }
         }

         val returnDiffData = arrayListOf<String>()
         returnDiffData.addAll(otherDiffColumns)

         return Pair(commColumns, returnDiffData)
    }

    private fun getColumnsStr(columnList: List<String>, otherColumnList: List<String>): Pair<String, String>{
        val columns = getColumns(columnList, otherColumnList)
        val commStr = strList2Str(columns.first)
        val diffStr = strList2Str(columns.second)

        return Pair(commStr, diffStr)
    }

    /**
     * Maps a declared type to literal SQL text for the copy SELECT; TEXT yields two quotes so the
     * statement gets an empty string literal, and the match is exact and case-sensitive.
     */
    private fun getSqlDefaultValue(type : String): Any{
        return when(type){
            "INTEGER" -> 0
            "REAL" -> 0.0
            "TEXT" -> "''"
            else -> ""
        }
    }

    /**
     * Prepends a comma to each item and deletes the first character, so [a,b] becomes ",a,b" and
     * then "a,b".
     */
    private fun strList2Str(list : List<String>): String{
        if (list .isEmpty()){
            return ""
        }
        val sb = StringBuilder()
        var excption: String

        for(item in list){
            sb.append(",").append(item)
        }

        if(sb.length > 0){
            sb.deleteCharAt(0)
        }

        excption = sb.toString()

        return excption
    }

    /**
     * 获取指定表中非空且default为空的字段
     */
    fun getColumnDefault(database: SupportSQLiteDatabase, tableName: String) : Map<String, Any>{
        // Each TABLE_INFO row is cid, name, type, notnull, dflt_value, pk, read here by position.
        val cursor = database.query("PRAGMA TABLE_INFO('"+tableName+"')")
        val map = mutableMapOf<String, Any>()

        while (cursor.moveToNext()){
            val cid = cursor.getInt(0)
            val name = cursor.getString(1)
            val type = cursor.getString(2)
            val notnull = cursor.getInt(3)
            val default = cursor.getString(4)
            val pk = cursor.getInt(5)

            // Only NOT NULL columns with no declared default get a filler, since SQLite can supply
            // values for the others itself.
            if(notnull == 1 && default == null){
                map[name] = getSqlDefaultValue(type)
            }
        }
        return map
    }

    /**
     * 获取表中所有列名
     */
    fun getTableColumnNames(database: SupportSQLiteDatabase?, tableName: String): List<String>{
        if(database == null){
            return listOf<String>()
        }
        try {
            // LIMIT 0 returns no rows, but the cursor still carries the column names.
            val query = "SELECT * FROM $tableName LIMIT 0"
            val cursor = database.query(query)

            if(cursor.columnCount > 0){
               val array = mutableListOf<String>()
               for (name in cursor.columnNames){
                   array.add(name)
               }
               return array
            }
            return listOf<String>()
        }catch (e: Exception){
            // A missing table makes the query throw, so the caller gets an empty list.
            LogUtils.debugInfo("young_test", "e = ${e.message}")
            return listOf<String>()
        }
    }

    fun getTableColumnNamesStr(database: SupportSQLiteDatabase?, tableName: String): String{
        val list = getTableColumnNames(database, tableName)
        if (list.isEmpty()){
            return ""
        }
        return strList2Str(list)
    }
    /**
     * 更新数据库
     * @param: database, tableName 表名, tempTableCreateSql 新表的创建语句
     */
    fun update(database : SupportSQLiteDatabase, tableName: String, tempTableCreateSql: String){
        // tempTableCreateSql is only the part after the table name, such as the column list in
        // parentheses, because the CREATE below puts the temp_ name in front.
        val _tableName = "temp_" + tableName

        try {
            //获取本地数据库表结构
            val columns = getTableColumnNames(database, tableName)

            //创建新表
            database.execSQL(("CREATE TABLE IF NOT EXISTS `" +_tableName+ "` " +tempTableCreateSql))
            val tempColumns = getTableColumnNames(database, _tableName)

            // Shared columns keep the old table's order, and the second list holds columns that
            // only the new table has.
            val pair = getColumns(columns, tempColumns)
            val commColumns = pair.first
            val diffColumns = pair.second

            val combineComm = strList2Str(commColumns)
            val columnDefault = getColumnDefault(database, _tableName)

            var combineDiff = ""
            var defaultDiff = ""

            for(diffColumn in diffColumns){
                // A new column with no filler is left out of both lists, so SQLite gives it its
                // default or NULL.
                val value = columnDefault[diffColumn]?: continue

                combineDiff += ",$diffColumn"
                defaultDiff += ",$value"
            }

            //数据复制
            val tableName_ = tableName
            // E.g. old t(id,name) and new (id,name,age INTEGER NOT NULL) give INSERT INTO
            // temp_t(id,name,age) SELECT id,name,0 FROM t.
            val insertSql = "INSERT INTO $_tableName($combineComm$combineDiff) SELECT $combineComm$defaultDiff FROM  $tableName_"
            // The copy has to finish before the DROP, or the rows are lost; the rename then puts
            // the new table under the old name.
            database.execSQL(insertSql)
            //删除旧表
            database.execSQL("DROP TABLE $tableName")
            //修改新表表名
            database.execSQL("ALTER TABLE $_tableName RENAME TO $tableName")
        }catch (e: Exception){
            // No transaction is opened here, so statements that already ran stay applied when a
            // later one fails.
            e.printStackTrace()
        }
    }

    /**
     * 适用于列名修改 数据拷贝需要手动编写SQL
     */
    fun update(database : SupportSQLiteDatabase, tableName: String, tempTableName : String, tempTableCreateSql: String, dataCopySql: String){
        // Here tempTableCreateSql is a whole CREATE statement, tempTableName must name the table
        // it creates, and dataCopySql must map old column names onto new ones.
        try {
            //创建新表
            database.execSQL(tempTableCreateSql)
            //数据复制
            val insertSql = dataCopySql
            database.execSQL(insertSql)
            //删除旧表
            database.execSQL("DROP TABLE $tableName")
            //修改新表表名
            database.execSQL("ALTER TABLE $tempTableName RENAME TO $tableName")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
