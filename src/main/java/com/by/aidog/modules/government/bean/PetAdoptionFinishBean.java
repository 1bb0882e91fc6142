package com.by.aidog.modules.government.bean;

/**
 * Has no fields or methods; only its type carries meaning.
 */
public class PetAdoptionFinishBean {
}
