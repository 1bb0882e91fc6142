/*
 * Carries one disease record: the diagnosis, a description, file ids, a symptom and the grow
 * manager it belongs to. All values pass straight through getters and setters.
 */
package com.by.aidog.baselibrary.http.webbean;

public class HealthManagerBody {
    /**
     * diagnosticResult : 心肌肥大
     * desc : 心脏有些问题，平时少吃东西，多运动
     * fileIds : arr
     * symptom : 症状
     * growManagerId : 1
     */

    private Integer diseaseRecordsId;
    private String diagnosticResult;
    private String desc;
    /**
     * A single string even when it names several ids; no joining or splitting is done here.
     */
    private String fileIds;
    private String symptom;
    /**
     * Boxed like diseaseRecordsId, so either id can be left null rather than 0.
     */
    private Integer growManagerId;

    public Integer getDiseaseRecordsId() {
        return diseaseRecordsId;
    }

    public void setDiseaseRecordsId(Integer diseaseRecordsId) {
        this.diseaseRecordsId = diseaseRecordsId;
    }

    public String getDiagnosticResult() {
        return diagnosticResult;
    }

    public void setDiagnosticResult(String diagnosticResult) {
        this.diagnosticResult = diagnosticResult;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public Integer getGrowManagerId() {
        return growManagerId;
    }

    public void setGrowManagerId(Integer growManagerId) {
        this.growManagerId = growManagerId;
    }
}
