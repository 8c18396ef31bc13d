/*
 * Serializable page of payment records, plus a flag telling whether another page exists.
 */
package app.member.drama;

import java.io.Serializable;
import java.util.List;

/**
 * 充值记录一页（pay/pay-records 返回体）：records 为本页记录，hasMore 为是否还有下一页。
 */
public class PayRecords implements Serializable {
    public List<pay_records> records;
    public boolean hasMore;
}
