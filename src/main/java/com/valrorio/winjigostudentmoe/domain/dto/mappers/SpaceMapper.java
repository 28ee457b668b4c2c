/*
 * Declares a MapStruct mapper that turns a Space into a SpaceDto, reached through the shared
 * MAPPER instance.
 */
package com.valrorio.winjigostudentmoe.domain.dto.mappers;

import com.valrorio.winjigostudentmoe.domain.dto.models.SpaceDto;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;

import org.mapstruct.factory.Mappers;

public interface SpaceMapper {

    SpaceMapper MAPPER = Mappers.getMapper(SpaceMapper.class);


    SpaceDto toDto(Space spaceList);
}
