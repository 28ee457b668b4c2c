package com.valrorio.winjigostudentmoe.domain.dto.mappers;

import com.valrorio.winjigostudentmoe.domain.dto.models.SpaceDto;
import com.valrorio.winjigostudentmoe.domain.models.spaces.Space;

/**
 * Null-safe field copy of Space into SpaceDto; a null Space yields null rather than an empty DTO.
 */
public class SpaceMapperImpl implements SpaceMapper {
    @Override
    public SpaceDto toDto(Space spaceList) {
        if (spaceList == null) {
            return null;
        }

        SpaceDto spaceDto = new SpaceDto();

        spaceDto.setSpaceId(spaceList.getSpaceId());
        spaceDto.setImageUrl(spaceList.getImageUrl());
        spaceDto.setName(spaceList.getName());
        // membersCount is copied here, and SpaceDto writes it to a Parcel, so it is kept if the
        // DTO is parcelled.
        spaceDto.setMembersCount(spaceList.getMembersCount());

        return spaceDto;
    }
}
