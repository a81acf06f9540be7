/*
 * A log line as two texts, a time and a remark, used as delivered with no parsing here.
 */
package com.welvenor.ncommodity.data.entity.order;

/**
 * One operation log line of a waybill.
 */
public class OperationLogEntity {

    private String createTime;
    private String taskRemark;

    public String getCreateTime() {
        return createTime;
    }

    public String getTaskRemark() {
        return taskRemark;
    }
}
