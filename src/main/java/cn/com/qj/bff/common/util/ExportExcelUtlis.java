/*
 * Static export helpers: one fills sheet rows after a header row, and the other reads a whole file
 * into memory.
 */
package cn.com.qj.bff.common.util;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;

/***
 * Excel导出：表头之后逐行写入数据
 */
public class ExportExcelUtlis {

    /**
     * 从第(rowIndex+1)行起写入数据行，表头行已由调用方写好；Date按pattern格式化
     */
    public static void exportExcel(HSSFSheet sheet, HSSFRow row, String[] headers, List<Object[]> dataList, String pattern,
            int rowIndex) {
        for (Object[] data : dataList) {
            // Pre-increment puts the first data row one below rowIndex; for example, rowIndex 0
            // writes data to rows 1, 2 and so on.
            row = sheet.createRow(++rowIndex);
            // Columns stop at the shorter of headers and data, so 3 headers with a 5-value row
            // write 3 cells.
            for (int i = 0; i < headers.length && i < data.length; i++) {
                HSSFCell cell = row.createCell(i);
                Object value = data[i];
                if (value instanceof Date) {
                    cell.setCellValue(new SimpleDateFormat(pattern).format((Date) value));
                } else {
                    cell.setCellValue(null == value ? "" : String.valueOf(value));
                }
            }
        }
    }

    /**
     * 读出文件的全部字节
     */
    public static byte[] InputStreamByteArray(String path) throws Exception {
        return Files.readAllBytes(Paths.get(path));
    }
}
