package com.by.aidog.baselibrary.http.webbean;

public class ReportListBean {
    private Integer trialReportId;

    public Integer getTrialReportId() {
        return trialReportId;
    }
}
