/*
 * Carries the outcome of one face lookup as plain mutable state: a face id, a success flag, a rate
 * and breed details, and two optional links, each gated by its own boolean, to a Pet record and a
 * PetLoss record. Callers fill it through setters and read it through getters, and no method
 * checks any field against another.
 */
package com.by.aidog.baselibrary.http.webbean;

public class DogFaceVO {
  private String faceId;
  /**
   * Starts false, so an instance that is never updated reads as unsuccessful.
   */
  private boolean success = false;
  private String rate;
  private String breed;
  private String dogDepict;
  /**
   * Boxed, so an absent breed id stays null instead of becoming 0.
   */
  private Integer breedId;
  private boolean bindPetFlag = false;
  private Pet pet;
  private boolean lossFlag = false;
  private PetLoss petLoss;

  public String getFaceId() {
    return faceId;
  }

  public void setFaceId(String faceId) {
    this.faceId = faceId;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public String getRate() {
    return rate;
  }

  public void setRate(String rate) {
    this.rate = rate;
  }

  public String getBreed() {
    return breed;
  }

  public void setBreed(String breed) {
    this.breed = breed;
  }

  public String getDogDepict() {
    return dogDepict;
  }

  public void setDogDepict(String dogDepict) {
    this.dogDepict = dogDepict;
  }

  public Integer getBreedId() {
    return breedId;
  }

  public void setBreedId(Integer breedId) {
    this.breedId = breedId;
  }

  public boolean isBindPetFlag() {
    return bindPetFlag;
  }

  public void setBindPetFlag(boolean bindPetFlag) {
    this.bindPetFlag = bindPetFlag;
  }

  public Pet getPet() {
    return pet;
  }

  public void setPet(Pet pet) {
    this.pet = pet;
  }

  public boolean isLossFlag() {
    return lossFlag;
  }

  public void setLossFlag(boolean lossFlag) {
    this.lossFlag = lossFlag;
  }

  public PetLoss getPetLoss() {
    return petLoss;
  }

  public void setPetLoss(PetLoss petLoss) {
    this.petLoss = petLoss;
  }

  @Override
  public String toString() {
    // Builds a one-line dump by string concatenation; null fields print as null, and pet and
    // petLoss render through their own toString.
    return "DogFaceVO{" +
            "faceId='" + faceId + '\'' +
            ", success=" + success +
            ", rate='" + rate + '\'' +
            ", breed='" + breed + '\'' +
            ", dogDepict='" + dogDepict + '\'' +
            ", breedId=" + breedId +
            ", bindPetFlag=" + bindPetFlag +
            ", pet=" + pet +
            ", lossFlag=" + lossFlag +
            ", petLoss=" + petLoss +
            '}';
  }
}
