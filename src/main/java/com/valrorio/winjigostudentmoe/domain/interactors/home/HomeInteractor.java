/*
 * Interface for the home interactor; it declares nothing beyond what MainInteractor declares.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.home;

import com.valrorio.winjigostudentmoe.domain.interactors.MainInteractor;

public interface HomeInteractor extends MainInteractor {

}
