/*
 * Read-only record of one disease entry: symptom, diagnostic result, description, attached files
 * and a date split into year, month and day strings. Nothing in the class assigns a field, so each
 * stays null unless set reflectively or through the Java deserialization that the Serializable
 * marker allows.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class HealthManagerBean implements java.io.Serializable {
    private Integer growManagerId;
    /**
     * File resolves to this package's own File type, not java.io.File, since nothing imports the
     * latter.
     */
    private List<File> diseaseFiles;
    private String symptom;
    private String diagnosticResult;
    private String desc;
    private Integer diseaseRecordsId;
    private String year;
    private String month;
    private String day;

    public Integer getGrowManagerId() {
        return growManagerId;
    }

    public List<File> getDiseaseFiles() {
        return diseaseFiles;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getDiagnosticResult() {
        return diagnosticResult;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getDiseaseRecordsId() {
        return diseaseRecordsId;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }
}
