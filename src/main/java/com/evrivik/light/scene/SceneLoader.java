package com.evrivik.light.scene;

import com.evrivik.light.entity.SmsEntity;
import com.dalsato.tools.scene.Sorter;

/**
 * The SMS scene loader as SmsService holds it; SmsSceneLoader is the one that implements it.
 */
public interface SceneLoader extends Sorter<SmsEntity> {
}
