/*
 * Holds only the initiator's reason as text, which is null if absent.
 */
package com.welvenor.ncommodity.data.entity.order;

/**
 * One negotiation record of a waybill: the reason its initiator gave.
 */
public class ConsultRecordListEntity {

    private String initiatorCause;

    public String getInitiatorCause() {
        return initiatorCause;
    }
}
